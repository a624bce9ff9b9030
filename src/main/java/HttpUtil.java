/*
 * Sends a blocking HTTP GET through MIDP's Connector and returns the response body, or a fixed
 * message on any failure; the stream and connection are closed in finally.
 */
import java.io.InputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

public final class HttpUtil {
	public static String sendGet(String url) {
		HttpConnection conn = null;
		InputStream is = null;
		StringBuffer result = new StringBuffer();
		int ch;

		System.out.println("url="+url);
		try {
			conn = (HttpConnection) Connector.open(url);
			conn.setRequestMethod("GET");

			is = conn.openInputStream();
			while ((ch = is.read()) != -1) {
				// Each byte becomes one char, so only single-byte text such as ASCII comes through
				// intact.
				result.append((char) ch);
			}
			System.out.println("result="+result.toString());
			return result.toString();
		} catch (Exception e) {
			System.out.println("Exception at sendGet, exception="+e.toString());
			return "Server Not Response, or Network is not avaiable.\n";
		} finally {
			try {
				if (is != null) {
					is.close();
				}
			} catch (Exception e) {
			}
			try {
				if (conn != null) {
					conn.close();
				}
			} catch (Exception e) {
			}
		}
	}
}
