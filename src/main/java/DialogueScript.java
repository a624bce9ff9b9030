/**
 * Holds the dialogue text for a scripted sequence. loadLines swaps in the four answer options for
 * one stage, and callers read the public fields directly.
 */
public final class DialogueScript {
    /**
     * Seven rows, each pairing a chapter label at index 0 with its title at index 1, so
     * chapterEntries[6][1] is the title of the last row.
     */
    public String[][] chapterEntries = new String[][] { { "第1章：", "馴獸師與小飛象" }, { "第2章：", "可以陪我喝杯咖啡嗎？" }, { "第3章：", "再訪淡水" }, { "第4章：", "非禮？勿視！" }, { "第5章：", "走吧，我們去烏來！" }, { "第6章：", "決戰！溫泉之夜！" }, { "最終章：", "夏天，海邊。" } };
    /**
     * Null until loadLines runs with a stage from 0 to 13. After such a call it is a four-element
     * array.
     */
    public String[] currentLines = null;
    /**
     * Starts false and is not changed by loadLines.
     */
    public boolean ended = false;
    /**
     * Starts null and is not changed by loadLines. The loaded options go into currentLines, not
     * here.
     */
    public String[] currentChoices = null;

    /**
     * Each stage from 0 to 13 maps to one fixed set of four strings. Every string begins with a
     * letter A, B, C or D followed by the option text, so charAt(0) gives the letter and
     * substring(1) gives the rest. For a stage of 14 or more, or a negative stage, no case matches
     * and currentLines stays null.
     */
    public final void loadLines(int stage) {
        // Cleared first so that a stage without a case leaves null rather than the previous
        // stage's options. Clearing it here also means the old array is no longer referenced when
        // a collection is requested.
        this.currentLines = null;
        // System.gc only requests a collection, and the JVM may ignore it, so nothing after this
        // depends on memory actually being freed.
        System.gc();
        switch (stage) {
            case 0:
                // Each case builds a fresh array and assigns it to currentLines only after all
                // four slots are filled, so the field never points at a partly filled array.
                String[] array = new String[4];
                array[0] = "A隨便吃呀！餓不死的啦！";
                array[1] = "B妳問這麼多幹嘛？";
                array[2] = "C嗯…我想吃妳！可以嗎？";
                array[3] = "D哇！這麼關心我？好感動耶…";
                this.currentLines = array;
                break;
            case 1:
                String[] array2 = new String[4];
                array2[0] = "A喔，那妳要不要來我家叫我起床呀？";
                array2[1] = "B好累喔…妳可以來我家再陪我睡一下嗎？";
                array2[2] = "C啊，我突然不想去了，今天取消好不好？";
                array2[3] = "D是喔，我想再躺一下，妳先回家等吧！";
                this.currentLines = array2;
                break;
            case 2:
                String[] array3 = new String[4];
                array3[0] = "A我想早一點見到妳嘛！";
                array3[1] = "B我不來找妳，怎麼知道妳有沒有偷偷跟別人約會啊！";
                array3[2] = "C沒啊…就想說讓妳等太久不好意思，特地過來陪妳搭車嘛…";
                array3[3] = "D奇怪？特地過來找妳還這麼多意見啊？";
                this.currentLines = array3;
                break;
            case 3:
                String[] array4 = new String[4];
                array4[0] = "A如果真的不想說的話，就不要勉強了…";
                array4[1] = "B到底是怎樣啦？妳知不知道妳這樣很討厭？";
                array4[2] = "C妳還好吧？發生什麼事了嗎？";
                array4[3] = "D夠了，我不想聽，請妳也不要講！";
                this.currentLines = array4;
                break;
            case 4:
                String[] array5 = new String[4];
                array5[0] = "A喔…這麼無聊喔，我沒興趣！";
                array5[1] = "B那下次中秋節，我們也來烤呀！";
                array5[2] = "C真無聊！我最討厭這種節日了！";
                array5[3] = "D哈哈…我們今年中秋節也來萬家香一下！";
                this.currentLines = array5;
                break;
            case 5:
                String[] array6 = new String[4];
                array6[0] = "A荷蘭人！";
                array6[1] = "B葡萄牙人！";
                array6[2] = "C西班牙人！";
                array6[3] = "D英國人！";
                this.currentLines = array6;
                break;
            case 6:
                String[] array7 = new String[4];
                array7[0] = "A…怎麼了嗎？哈！怕我偷看喔？";
                array7[1] = "B怎麼？妳害羞啦？拜託…這又沒什麼！";
                array7[2] = "C囉哩巴唆的…全身溼答答的不洗澡妳是想怎樣？";
                array7[3] = "D妳是怎樣？洗個澡哪來這麼多問題？";
                this.currentLines = array7;
                break;
            case 7:
                String[] array8 = new String[4];
                array8[0] = "A好嘛…看下次要去哪裡，我全程背著妳逛好不好？";
                array8[1] = "B我怎麼知道妳這麼遜，走那一點點路就累成這樣！";
                array8[2] = "C好啦好啦…等一下幫妳按摩好不好…";
                array8[3] = "D最好是喔，沒想到妳公主病這麼嚴重！";
                this.currentLines = array8;
                break;
            case 8:
                String[] array9 = new String[4];
                array9[0] = "A妳有沒完啊！快點開門行不行！";
                array9[1] = "B不然妳先出來，換我進去尿好不好？我保證不偷看！";
                array9[2] = "C拜託啦…我真的快尿出來了！妳先出來一下下啦！";
                array9[3] = "D妳鬧夠了沒？開門讓我進去一下會怎樣？誰要看妳啊！";
                this.currentLines = array9;
                break;
            case 9:
                String[] array10 = new String[4];
                array10[0] = "A喔喔！好啊，可是怎麼突然…";
                array10[1] = "B妳神經病喔？去烏來幹嘛？";
                array10[2] = "C好是好…可是…妳怎麼突然…";
                array10[3] = "D沒事幹嘛去烏來啊？妳有病喔？";
                this.currentLines = array10;
                break;
            case 10:
                String[] array11 = new String[4];
                array11[0] = "A不知道耶…「烏」鴉常常「來」嗎？";
                array11[1] = "B不知道耶…難道是「黑白亂來」？";
                array11[2] = "C莫非是…泰雅族語「冒煙的熱水」的意思？";
                array11[3] = "D因為妳那天「嗚嗚嗚」的大哭，所以我們就「來」啦！";
                this.currentLines = array11;
                break;
            case 11:
                String[] array12 = new String[4];
                array12[0] = "A你們女生說不要就是要…哈…我才不放咧！";
                array12[1] = "B喔…坐這麼久的車好累喔…我們先睡一下好不好？";
                array12[2] = "C關起門來就有色色的感覺了…哈…讓我抱一下嘛！";
                array12[3] = "D怎麼樣？有感覺了吧？我們先躺一下啊！";
                this.currentLines = array12;
                break;
            case 12:
                String[] array13 = new String[4];
                array13[0] = "A真巧耶，快承認吧！其實你都有在監視我們對不對？";
                array13[1] = "B怎麼一天到晚都遇到你啊？快說，你想綁架我還是綁架她？";
                array13[2] = "C哇，走到哪都碰到你…莫非這是一種暗示？";
                array13[3] = "D哈哈！學長其實你暗戀我對不對？";
                this.currentLines = array13;
                break;
            // Stage 13 is the last case; a caller that steps through stages by adding one gets
            // null back at stage 14.
            case 13:
                String[] array14 = new String[4];
                array14[0] = "A又不會怎樣！";
                array14[1] = "B妳管我喔！";
                array14[2] = "C哈…不然妳過來這裡拉我出去啊？";
                array14[3] = "D厚…真的很冷耶！不然妳過來讓我抱抱嘛！";
                this.currentLines = array14;
                break;
        }
    }
}
