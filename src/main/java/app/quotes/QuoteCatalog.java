/*
 * Builds a fixed catalog of short Korean text entries once, when the class is first initialized.
 * Each entry pairs a number string, a text and a web address. The static block passes every entry
 * through addQuote, which appends it to an ordered list and also files it in a map keyed by its
 * number string. Callers can walk entries in the order they were added, or fetch one directly by
 * number. Both collections are public static fields shared across the whole program, and nothing
 * in the class removes entries.
 */
package app.quotes;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Every member is static, so all state lives in the two shared collections below. There is no
 * instance data, although the class still gets a default public constructor because none is
 * declared.
 */
public final class QuoteCatalog {
    /**
     * Holds every Quote passed to addQuote, in call order. It is declared raw, so elements come
     * back as Object and need a cast to Quote. After static initialization it holds 208 entries:
     * index i holds number i+1 for i from 0 to 206, and index 207 holds the trailing entry with
     * the bracketed number. Because this field is declared above the static block, it already
     * exists when the block's addQuote calls run.
     */
    public static final ArrayList quotes = new ArrayList();
    /**
     * Maps each Quote's number string to that Quote and is filled alongside quotes. Keys are
     * Strings, so get("12") finds entry twelve, while get(Integer.valueOf(12)) returns null
     * because an Integer never equals a String. If a number repeats, put replaces the earlier
     * mapping while the list keeps both. The shown numbers are all distinct, giving 208 keys to
     * match 208 list entries. It is raw, so values need a cast to Quote.
     */
    public static final HashMap quotesById = new HashMap();

    /**
     * One catalog entry; all three fields are final and set only by the constructor. Because the
     * nested class is static, it can be created without a QuoteCatalog instance, as the static
     * block does.
     */
    public static final class Quote {
        /**
         * Serves as the map key in addQuote. It is a string rather than an int, so sorting by it
         * compares characters and puts "100" before "2".
         */
        public final String number;
        /**
         * The value that toString returns unchanged. In the last catalog entry it is only an
         * ellipsis followed by two newline characters.
         */
        public final String text;
        /**
         * Stored with the entry, but nothing in this class reads or checks it.
         */
        public final String url;

        /**
         * Stores the arguments in order as number, text and url, with no checks. A null number
         * would still be accepted and would become a map key, since HashMap permits one null key.
         */
        public Quote(String n, String t, String u) {
            this.number = n;
            this.text = t;
            this.url = u;
        }

        /**
         * Anything that turns a Quote into a string, such as concatenation or printing the whole
         * list, shows only the text, so the number and url stay hidden that way. Being final, this
         * method cannot be overridden by a subclass of Quote.
         */
        @Override
        public final String toString() {
            // If text were null this would return null, which string concatenation then prints as
            // the word null.
            return this.text;
        }
    }

    static {
        // The static block runs once, on first initialization of QuoteCatalog, after both
        // collection fields above exist; addQuote would throw NullPointerException if it ran
        // before them. Entries are added in ascending numeric order starting here with "1". That
        // order is what keeps each list index exactly one below its entry's number.
        addQuote(new Quote("1", "죽음, 들숨과 날숨 사이의 목숨", "https://blog.example/2023/06/blog-post_17.html"));
        addQuote(new Quote("2", "약을 끊으면 병이 낫는다.", "https://blog2.example/2023/06/blog-post.html"));
        addQuote(new Quote("3", "3년 동안 일이 잘 되었다면 목표를 30% 이내 올려 잡아 가라.", "https://blog.example/2023/06/3.html"));
        addQuote(new Quote("4", "자신의 질량을 아는 법칙", "https://blog.example/2023/06/blog-post.html"));
        addQuote(new Quote("5", "잡히지 않는 불안감에서 해방되는 법", "https://blog.example/2023/05/blog-post.html"));
        addQuote(new Quote("6", "종교에 돈이 많은 이유", "https://blog.example/2023/04/blog-post_23.html"));
        addQuote(new Quote("7", "불평을 자주 하는 사람과 함께 있으면 불운을 부른다.", "https://blog.example/2023/04/blog-post_17.html"));
        addQuote(new Quote("8", "성공의 비결?", "https://blog.example/2023/04/blog-post_70.html"));
        addQuote(new Quote("9", "왜 당신은 직업을 갖고 있나요?", "https://blog.example/2023/04/blog-post_27.html"));
        addQuote(new Quote("10", "전생의 원수는 지금 내 곁에 있는 사람들이다.", "https://blog.example/2023/04/blog-post_16.html"));
        addQuote(new Quote("11", "힘들고 어려운 문제를 풀려면.", "https://blog.example/2023/04/blog-post.html"));
        addQuote(new Quote("12", "이혼 - 속궁합", "https://blog.example/2023/03/blog-post_28.html"));
        addQuote(new Quote("13", "지나간 것은 놓고 즐겁게 살라", "https://blog.example/2023/03/blog-post_27.html"));
        // Its text matches number "98" except for a closing period. Entries are keyed by number,
        // not text, so both stay as separate list items and separate map keys.
        addQuote(new Quote("14", "부익부 빈익빈이 되는 이유", "https://blog.example/2023/03/blog-post_14.html"));
        addQuote(new Quote("15", "외동이의 중압감", "https://blog.example/2023/03/blog-post_13.html"));
        addQuote(new Quote("16", "80세 이상 노환 환자의 편안한 죽음", "https://blog.example/2023/03/80.html"));
        addQuote(new Quote("17", "잘 헤어지는 법", "https://blog.example/2023/03/blog-post_8.html"));
        addQuote(new Quote("18", "마장과 표적에 대처하는 법", "https://blog.example/2023/03/blog-post_7.html"));
        addQuote(new Quote("19", "자살자", "https://blog.example/2023/03/blog-post.html"));
        addQuote(new Quote("20", "가족이 편한 집 선택법", "https://blog.example/2023/02/blog-post.html"));
        addQuote(new Quote("21", "나보다 못한 사람을 보고 위안 삼아야 하는지", "https://blog.example/2022/12/blog-post_22.html"));
        addQuote(new Quote("22", "여자는 남자를 꼬시지 않는다 - 갑을관계", "https://blog.example/2022/12/blog-post.html"));
        addQuote(new Quote("23", "할로윈 귀신 축제", "https://blog.example/2022/11/1.html"));
        addQuote(new Quote("24", "화는 왜 나느냐?", "https://blog.example/2022/09/blog-post.html"));
        addQuote(new Quote("25", "윤회의 원리.", "https://blog.example/2022/09/blog-post_6.html"));
        addQuote(new Quote("26", "부부가 된다는 것은 빚쟁이를 만나는 것이다.", "https://blog.example/2022/08/blog-post.html"));
        addQuote(new Quote("27", "업(業) 소멸을 위한 궁합, 상충을 만나다!", "https://blog.example/2022/08/blog-post_15.html"));
        addQuote(new Quote("28", "학교 폭력은 왜 일어나는가?", "https://blog.example/2022/07/blog-post.html"));
        addQuote(new Quote("29", "학교생활에 문제있는 자식? 왕따,학원폭력", "https://blog.example/2022/07/blog-post_6.html"));
        addQuote(new Quote("30", "나에게 맞는 결혼 상대자 면접방법.", "https://blog.example/2022/07/blog-post_4.html"));
        addQuote(new Quote("31", "결혼하고 싶다면 이것을 갖추어라.", "https://blog.example/2022/07/blog-post_56.html"));
        addQuote(new Quote("32", "결혼하고 싶지 않은? 젊은이들.", "https://blog.example/2022/07/blog-post_28.html"));
        addQuote(new Quote("33", "남자 고르는 법, 결혼은 꼭 해야 하나", "https://blog.example/2022/06/blog-post.html"));
        addQuote(new Quote("34", "결혼상대자의 조건", "https://blog.example/2022/06/blog-post_28.html"));
        addQuote(new Quote("35", "연하남 이별의 전주곡", "https://blog.example/2022/06/blog-post_98.html"));
        addQuote(new Quote("36", "독신증가! 이혼하지 않으려면.", "https://blog.example/2022/06/blog-post_10.html"));
        addQuote(new Quote("37", "생각지 못한 사고를 예방하는 법.", "https://blog.example/2022/06/blog-post_20.html"));
        addQuote(new Quote("38", "영부인과 재벌 사모님들이 국민에게 존경받는 방법", "https://blog.example/2022/06/blog-post_14.html"));
        addQuote(new Quote("39", "늦은 결혼과 노산을 고민하는 젊은이들", "https://blog.example/2022/02/blog-post.html"));
        addQuote(new Quote("40", "불안과 두려움에서 벗어나는 법", "https://blog.example/2022/02/blog-post_24.html"));
        addQuote(new Quote("41", "불평불만을 하면 이렇게 된다.", "https://blog.example/2022/02/blog-post_21.html"));
        addQuote(new Quote("42", "사람은 정말 팔자를 갖고 태어날까?", "https://blog.example/2021/01/blog-post.html"));
        addQuote(new Quote("43", "디지털 세대와 아날로그 세대 차이", "https://blog.example/2021/01/blog-post_19.html"));
        addQuote(new Quote("44", "인류의 가장 큰 단점은 자신의 잘못을 남 탓으로 돌리는 것이다.", "https://blog.example/2021/01/blog-post_11.html"));
        addQuote(new Quote("45", "지금은 사회가 종교를 걱정하는 시대이다.", "https://blog.example/2021/01/blog-post_76.html"));
        addQuote(new Quote("46", "큰 부자는 하늘이 내린다. 진짜 부자가 되려면.", "https://blog.example/2021/01/blog-post_44.html"));
        addQuote(new Quote("47", "돈도 재물도 명예도 있는 부자들에게.", "https://blog.example/2021/01/blog-post_91.html"));
        addQuote(new Quote("48", "과거 나보다 열등한 친구가 현재 나보다 훨씬 출세했다면", "https://blog.example/2020/10/blog-post.html"));
        addQuote(new Quote("49", "독신과 결혼", "https://blog.example/2020/10/blog-post_4.html"));
        addQuote(new Quote("50", "정신병, 귀신을 다스리려면", "https://blog.example/2020/10/blog-post_28.html"));
        addQuote(new Quote("51", "나를 보호해 주는 신장", "https://blog.example/2020/10/blog-post_36.html"));
        addQuote(new Quote("52", "영혼이란 무엇인가.", "https://blog.example/2020/10/blog-post_23.html"));
        addQuote(new Quote("53", "초불확실성 시대 답을 구하다.", "https://blog.example/2020/10/blog-post_59.html"));
        addQuote(new Quote("54", "아픈 사람들의 공부", "https://blog.example/2020/10/blog-post_49.html"));
        addQuote(new Quote("55", "나는 무엇을 하기 위해 이 세상에 왔는가", "https://blog.example/2020/10/blog-post_56.html"));
        addQuote(new Quote("56", "조상 영혼제도-집착 놓기.", "https://blog.example/2020/10/blog-post_47.html"));
        addQuote(new Quote("57", "몸이 좋아지는 현상", "https://blog.example/2020/10/blog-post_51.html"));
        addQuote(new Quote("58", "돈 많이 벌고 싶어요.", "https://blog.example/2020/09/blog-post.html"));
        addQuote(new Quote("59", "갖춤의 구체적인 방법.", "https://blog.example/2020/09/blog-post_26.html"));
        addQuote(new Quote("60", "이상적인 배우자.", "https://blog.example/2020/09/blog-post_69.html"));
        addQuote(new Quote("61", "액운은 왜 오는가?", "https://blog.example/2020/03/blog-post.html"));
        addQuote(new Quote("62", "1억원 기부하고 1억 원어치 벌.", "https://blog.example/2020/03/1-1.html"));
        addQuote(new Quote("63", "사람이 사는 방법.", "https://blog.example/2020/03/blog-post_17.html"));
        addQuote(new Quote("64", "젊어서 고생은 사서도 한다? 그냥 고생이다.", "https://blog.example/2020/03/blog-post_89.html"));
        addQuote(new Quote("65", "실패는 성공의 어머니? 아니 실패일 뿐이다.", "https://blog.example/2020/03/blog-post_7.html"));
        addQuote(new Quote("66", "잘 사는 것이란?", "https://blog.example/2020/03/blog-post_15.html"));
        addQuote(new Quote("67", "과거에 비해 왜 이렇게 수명이 늘어나느냐?", "https://blog.example/2020/03/blog-post_12.html"));
        addQuote(new Quote("68", "국제사회가 인정하는 유대인과 그렇지 못한 대한민국.", "https://blog.example/2020/03/blog-post_96.html"));
        addQuote(new Quote("69", "경제 교육을 어린 아이들에게 왜 시키나요?", "https://blog.example/2020/03/blog-post_16.html"));
        addQuote(new Quote("70", "오늘은 친구가 내일은 친구가 아닐 수 있다.", "https://blog.example/2020/02/blog-post.html"));
        addQuote(new Quote("71", "어릴 적 고향 친구는 사회 친구와 달리 허심탄회하게 만나도 될까?", "https://blog.example/2020/02/blog-post_7.html"));
        addQuote(new Quote("72", "고집 멸도, 지금 살기가 어려운자 고집 부리지 마라.", "https://blog.example/2020/01/blog-post.html"));
        addQuote(new Quote("73", "우리 젊은이들은 내가 벌어서 성공하겠다는 생각을 버려라.", "https://blog.example/2020/01/blog-post_29.html"));
        addQuote(new Quote("74", "사랑을 확인하려고 하지 마라.", "https://blog.example/2020/01/blog-post_28.html"));
        addQuote(new Quote("75", "상사가 부하 직원을 바르게 이끌어 주는 원리.", "https://blog.example/2020/01/blog-post_27.html"));
        addQuote(new Quote("76", "시어머니 모시기", "https://blog.example/2020/01/blog-post_23.html"));
        addQuote(new Quote("77", "상대방이 내 말을 이해했는지 아는 방법.", "https://blog.example/2020/01/blog-post_21.html"));
        addQuote(new Quote("78", "시시비비를 정확하게 가리는 방법.", "https://blog.example/2020/01/blog-post_20.html"));
        addQuote(new Quote("79", "불의를 보면 참지 못하는 사람.", "https://blog.example/2020/01/blog-post_0.html"));
        addQuote(new Quote("80", "하느님의 어린 양이 다 컸으면 털을 내놓아라.", "https://blog.example/2020/01/blog-post_26.html"));
        addQuote(new Quote("81", "인생 3번의 기회를 다 놓친 50대가 살수 있는 방법.", "https://blog.example/2020/01/3-50.html"));
        addQuote(new Quote("82", "뜻있는 일에는 반드시 물질이 필요하다.", "https://blog.example/2020/01/blog-post_18.html"));
        addQuote(new Quote("83", "내 앞에 오는 기회를 바로 알 수 있는 방법.", "https://blog.example/2020/01/blog-post_53.html"));
        addQuote(new Quote("84", "지금 사회에서 일어나는 성(性)문제.", "https://blog.example/2020/01/blog-post_17.html"));
        addQuote(new Quote("85", "봉사활동 다니는 사람이 어려워지는 이유.", "https://blog.example/2020/01/blog-post_38.html"));
        addQuote(new Quote("86", "인기있던 연예인들이 말년에 어려워지는 이유.", "https://blog.example/2020/01/blog-post_4.html"));
        addQuote(new Quote("87", "욕먹고 사는 윗사람.", "https://blog.example/2020/01/blog-post_5.html"));
        addQuote(new Quote("88", "남의 허물이 잘 보이는 사람.", "https://blog.example/2020/01/blog-post_16.html"));
        addQuote(new Quote("89", "진짜 봉사, 진짜 복지?", "https://blog.example/2020/01/blog-post_9.html"));
        addQuote(new Quote("90", "사람이 왜 미운가?", "https://blog.example/2020/01/blog-post_69.html"));
        addQuote(new Quote("91", "수행의 근본.", "https://blog.example/2020/01/blog-post_63.html"));
        addQuote(new Quote("92", "부모가 자식을 위해서 희생하는 것은 21세까지다.", "https://blog.example/2020/01/21.html"));
        addQuote(new Quote("93", "자식의 잘못이 부모에게 돌아오는 원리.", "https://blog.example/2020/01/blog-post_25.html"));
        addQuote(new Quote("94", "자식을 걱정하지 말고 너나 잘하라.", "https://blog.example/2020/01/blog-post_65.html"));
        addQuote(new Quote("95", "돈을 바르게 빌려 주는 방법.", "https://blog.example/2020/01/blog-post_3.html"));
        addQuote(new Quote("96", "성직자는 절대 정치에 참여하면 안 된다.", "https://blog.example/2019/12/blog-post.html"));
        addQuote(new Quote("97", "지금 자라나는 아이들은 노동자가 없다.", "https://blog.example/2019/10/blog-post.html"));
        // Nearly repeats the text of number "14". Both entries survive because their numbers
        // differ, and a lookup by text would have to scan the list, since the map only indexes
        // numbers.
        addQuote(new Quote("98", "부익부 빈익빈이 되는 이유.", "https://blog.example/2019/10/blog-post_29.html"));
        addQuote(new Quote("99", "약자가 사회에 불만이 있을 때 접근하는 방법.", "https://blog.example/2019/10/blog-post_26.html"));
        // The first three-digit number. As strings, "100" sorts before "2", so sorting the map's
        // keys as text would not give this order; only the list keeps numeric order.
        addQuote(new Quote("100", "나에게 들리고 보이는 것들.", "https://blog.example/2019/10/blog-post_25.html"));
        addQuote(new Quote("101", "사기는 당한 사람이 또 당한다.", "https://blog.example/2019/10/blog-post_63.html"));
        addQuote(new Quote("102", "사기꾼은 사주가 좋다.", "https://blog.example/2019/10/blog-post_24.html"));
        addQuote(new Quote("103", "사람은 삼생을 산다.", "https://blog.example/2019/10/blog-post_36.html"));
        addQuote(new Quote("104", "'이것'을 쓰는 자가 세상을 리드해 나간다.", "https://blog.example/2019/10/blog-post_83.html"));
        addQuote(new Quote("105", "윗사람으로 산다는 것은?", "https://blog.example/2019/10/blog-post_90.html"));
        addQuote(new Quote("106", "공인과 비공인 즉, 사인의 차이는 무엇이냐?", "https://blog.example/2019/10/blog-post_7.html"));
        addQuote(new Quote("107", "인성을 갖춘다는 것.", "https://blog.example/2019/10/blog-post_12.html"));
        addQuote(new Quote("108", "악행의 대역일 뿐 죄가 아니다.", "https://blog.example/2019/10/blog-post_97.html"));
        addQuote(new Quote("109", "남의 일에 간섭하는 주부들.", "https://blog.example/2019/10/blog-post_57.html"));
        addQuote(new Quote("110", "지금 무엇을 갖추고 배워야 하는가?", "https://blog.example/2019/10/blog-post_23.html"));
        addQuote(new Quote("111", "양적인 삶에서 질적인 삶으로.", "https://blog.example/2019/10/blog-post_96.html"));
        addQuote(new Quote("112", "젊을 때 이룬 양적인 일은 내 노력으로 된 것이 아니다.", "https://blog.example/2019/10/blog-post_15.html"));
        addQuote(new Quote("113", "전문직 의사의 숙제.", "https://blog.example/2019/10/blog-post_86.html"));
        addQuote(new Quote("114", "병원에 가든 사람이 또 간다.", "https://blog.example/2019/10/blog-post_56.html"));
        addQuote(new Quote("115", "꿈이 없는 아이에게 어떤 말을 해주어야 되는지.", "https://blog.example/2019/10/blog-post_22.html"));
        addQuote(new Quote("116", "살생은 죄가 아니다.", "https://blog.example/2019/10/blog-post_19.html"));
        addQuote(new Quote("117", "생활 전선에 나오는 사람의 자세.", "https://blog.example/2019/10/blog-post_16.html"));
        addQuote(new Quote("118", "엘리트 남편을 둔 부인이 해야 할 일.", "https://blog.example/2019/10/blog-post_13.html"));
        addQuote(new Quote("119", "공도사상.", "https://blog.example/2019/10/blog-post_93.html"));
        addQuote(new Quote("120", "남자와 여자의 교육은 다르게 가르쳐야 했다.", "https://blog.example/2019/10/blog-post_35.html"));
        addQuote(new Quote("121", "메이커 옷도 100일이면 유행이 바뀐다.", "https://blog.example/2019/10/100.html"));
        addQuote(new Quote("122", "궁합이 안 좋은 상대를 만나라.", "https://blog.example/2019/10/blog-post_14.html"));
        addQuote(new Quote("123", "여성은 무슨 일을 해야 성공하느냐?", "https://blog.example/2019/10/blog-post_48.html"));
        addQuote(new Quote("124", "남성이 이루어 놓은것을 잘 쓰는 것은 여성의 몫이다.", "https://blog.example/2019/10/blog-post_10.html"));
        addQuote(new Quote("125", "우대받는 여성이 되려면.", "https://blog.example/2019/10/blog-post_78.html"));
        addQuote(new Quote("126", "여성은 양적인 일을 하는 게 아니다.", "https://blog.example/2019/10/blog-post_30.html"));
        addQuote(new Quote("127", "왜 자꾸 마음이 요동칠까?", "https://blog.example/2019/09/blog-post.html"));
        addQuote(new Quote("128", "국민이 어려운 이유.", "https://blog.example/2019/09/blog-post_16.html"));
        addQuote(new Quote("129", "사업에 실패한 자는 말이 없어야 한다.", "https://blog.example/2019/09/blog-post_55.html"));
        addQuote(new Quote("130", "사업실패 후 재기의 원리.", "https://blog.example/2019/05/blog-post.html"));
        addQuote(new Quote("131", "네가 먼저 나를 위하면 나도 위할 것이다.", "https://blog.example/2019/05/blog-post_1.html"));
        addQuote(new Quote("132", "상대가 나를 생각해 주지 않는다.", "https://blog.example/2019/05/blog-post_62.html"));
        addQuote(new Quote("133", "왜 자꾸 마음이 요동치며 계산을 하게 되느냐?", "https://blog.example/2019/04/blog-post.html"));
        addQuote(new Quote("134", "젊은이들의 내집 마련.", "https://blog.example/2019/04/blog-post_10.html"));
        addQuote(new Quote("135", "묵언, 입을 닫는다는 의미.", "https://blog.example/2019/04/blog-post_78.html"));
        addQuote(new Quote("136", "성동격서(聲東擊西).", "https://blog.example/2019/04/blog-post_7.html"));
        addQuote(new Quote("137", "명퇴 후 창업에 성공하려면..", "https://blog.example/2019/04/blog-post_5.html"));
        addQuote(new Quote("138", "사람이 못생긴 것도 이유가 있어 태어난 것이다.", "https://blog.example/2019/03/blog-post.html"));
        addQuote(new Quote("139", "나를 갖추는 방법.", "https://blog.example/2019/03/blog-post_20.html"));
        addQuote(new Quote("140", "일반인은 돈이 쓸만큼만 있으면 된다.", "https://blog.example/2019/03/blog-post_47.html"));
        addQuote(new Quote("141", "이젠 하느님도 욕먹는 세상이 되었다.", "https://blog.example/2019/03/blog-post_92.html"));
        addQuote(new Quote("142", "남에게 당하지 않으려면.", "https://blog.example/2019/03/blog-post_19.html"));
        addQuote(new Quote("143", "나에게 사기꾼이 오는 이유.", "https://blog.example/2019/03/blog-post_37.html"));
        addQuote(new Quote("144", "사람은 인신人神인데, 병 걸린 사람은 병신病神이 된다.", "https://blog.example/2019/03/blog-post_18.html"));
        addQuote(new Quote("145", "사람과 안목.", "https://blog.example/2019/03/blog-post_98.html"));
        addQuote(new Quote("146", "욕심과 축원.", "https://blog.example/2019/03/blog-post_70.html"));
        addQuote(new Quote("147", "간섭과 부자.", "https://blog.example/2019/03/blog-post_7.html"));
        addQuote(new Quote("148", "물질을 함부로 남에게 그냥 주지 마라.", "https://blog.example/2019/03/blog-post_39.html"));
        addQuote(new Quote("149", "남을 돕는다고? 너에게 준 것은 너나 잘 써라.", "https://blog.example/2019/03/blog-post_6.html"));
        addQuote(new Quote("150", "경제를 없게 해놓은 것은 대자연이 없게 해 놓은 것이다.", "https://blog.example/2019/03/blog-post_38.html"));
        addQuote(new Quote("151", "왜 대자연은 5,60대 베이비부머 세대에게 돈을 주지 않을까?", "https://blog.example/2019/02/560.html"));
        addQuote(new Quote("152", "이렇게 가면 우리 국민들은 거의 다 복지수급자가 된다.", "https://blog.example/2019/02/blog-post.html"));
        addQuote(new Quote("153", "지식인은 아직 아무것도 한 일이 없다.", "https://blog.example/2019/02/blog-post_25.html"));
        addQuote(new Quote("154", "죽어서 천당에 갈려면..", "https://blog.example/2019/02/blog-post_41.html"));
        addQuote(new Quote("155", "우리에게 자식은 왜 주느냐?", "https://blog.example/2019/02/blog-post_24.html"));
        addQuote(new Quote("156", "전문요리사의 업 소멸.", "https://blog.example/2019/02/blog-post_20.html"));
        addQuote(new Quote("157", "여자의 집착보다 남자의 고집이 더 강하면 여자는 떠난다.", "https://blog.example/2019/02/blog-post_32.html"));
        addQuote(new Quote("158", "돈에 목마른 5,60대 베이비부머 세대들..", "https://blog.example/2019/02/560_18.html"));
        addQuote(new Quote("159", "돈이 없는 사람은 왜 돈 때문에 항상 미치고 환장할까?", "https://blog.example/2019/02/blog-post_18.html"));
        addQuote(new Quote("160", "남 탓하면 내가 어려워지는 원리..", "https://blog.example/2019/02/blog-post_17.html"));
        addQuote(new Quote("161", "가족은 절대 사랑할 수 없다.", "https://blog.example/2019/02/blog-post_89.html"));
        addQuote(new Quote("162", "자식이 부모에게 효도하는 법칙.", "https://blog.example/2019/02/blog-post_4.html"));
        addQuote(new Quote("163", "친서민정책, 서민들을 바보로 만들고 있다.", "https://blog.example/2019/02/blog-post_16.html"));
        addQuote(new Quote("164", "직장은 방편일뿐이다.", "https://blog.example/2019/02/blog-post_95.html"));
        addQuote(new Quote("165", "남의 재주를 부러워하는 사람.", "https://blog.example/2019/01/blog-post.html"));
        addQuote(new Quote("166", "왜 나이가 들수록 자꾸 어려움을 겪을까?", "https://blog.example/2019/01/blog-post_31.html"));
        addQuote(new Quote("167", "50대 밑으로 가면 제사를 더 이상 지내지 않는다.", "https://blog.example/2019/01/50.html"));
        addQuote(new Quote("168", "뼈 빠지게 일하면 겨우 먹고 살 것만 벌게 된다.", "https://blog.example/2019/01/blog-post_30.html"));
        addQuote(new Quote("169", "제사의 숨은 비밀.", "https://blog.example/2019/01/blog-post_25.html"));
        addQuote(new Quote("170", "조상 산소에 자꾸 안 좋은 일이..", "https://blog.example/2019/01/blog-post_65.html"));
        addQuote(new Quote("171", "상속 재산을 배분하는 원리.", "https://blog.example/2019/01/blog-post_9.html"));
        addQuote(new Quote("172", "기업은 살찌는데 어찌 국가는 빚지는가?", "https://blog.example/2019/01/blog-post_8.html"));
        addQuote(new Quote("173", "청년 실업이란 없다.", "https://blog.example/2019/01/blog-post_49.html"));
        addQuote(new Quote("174", "당신이 장애자라면 해야할 일이 있다.", "https://blog.example/2019/01/blog-post_96.html"));
        addQuote(new Quote("175", "전 재산을 사회에 환원하는 이유", "https://blog.example/2019/01/blog-post_23.html"));
        addQuote(new Quote("176", "내 앞에 보여지는 것이 나의 공부다.", "https://blog.example/2019/01/blog-post_6.html"));
        addQuote(new Quote("177", "집안에 장애인이 있다면..", "https://blog.example/2019/01/blog-post_17.html"));
        addQuote(new Quote("178", "오욕칠정, 오욕은 욕심이 아니다.", "https://blog.example/2018/12/blog-post.html"));
        // Its text closely echoes number "160", but it is still a distinct key, so each of the two
        // is reachable on its own.
        addQuote(new Quote("179", "남 탓하면 내가 어려워 진다.", "https://blog.example/2018/12/blog-post_25.html"));
        addQuote(new Quote("180", "고집부리는 사람은 없다.", "https://blog.example/2018/12/blog-post_11.html"));
        addQuote(new Quote("181", "돈을 많이 갖는 것은 더 큰일을 하기 위해서다.", "https://blog.example/2018/12/blog-post_78.html"));
        addQuote(new Quote("182", "남을 미워하는 것은 내 욕심이다.", "https://blog.example/2018/12/blog-post_70.html"));
        addQuote(new Quote("183", "50대 안팎의 갖춤이란?", "https://blog.example/2018/12/50.html"));
        addQuote(new Quote("184", "상대를 이해해야 가르칠 수 있다.", "https://blog.example/2018/12/blog-post_24.html"));
        addQuote(new Quote("185", "짝사랑.", "https://blog.example/2018/12/blog-post_20.html"));
        addQuote(new Quote("186", "부모 자식 간은 빚쟁이다.", "https://blog.example/2018/12/blog-post_64.html"));
        addQuote(new Quote("187", "청소년이 비뚤어지는 원인.", "https://blog.example/2018/12/blog-post_60.html"));
        addQuote(new Quote("188", "실패 없는 대화법.", "https://blog.example/2018/12/blog-post_23.html"));
        addQuote(new Quote("189", "아홉수?", "https://blog.example/2018/12/blog-post_15.html"));
        addQuote(new Quote("190", "남자가 실패했다면.", "https://blog.example/2018/12/blog-post_21.html"));
        addQuote(new Quote("191", "저승 보따리 - 사주의 비밀(秘密)", "https://blog.example/2018/12/blog-post_28.html"));
        addQuote(new Quote("192", "솔직하지 마라.", "https://blog.example/2018/12/blog-post_8.html"));
        addQuote(new Quote("193", "세상에 비밀은 없다.", "https://blog.example/2018/12/blog-post_22.html"));
        addQuote(new Quote("194", "교도관의 공부.", "https://blog.example/2018/12/blog-post_19.html"));
        addQuote(new Quote("195", "검사와 도둑은 같은 사주다.", "https://blog.example/2018/12/blog-post_94.html"));
        addQuote(new Quote("196", "낮은 일에서 벗어나는 법..", "https://blog.example/2018/12/blog-post_91.html"));
        addQuote(new Quote("197", "이 시대 사람들에게 인연은..", "https://blog.example/2018/12/blog-post_18.html"));
        addQuote(new Quote("198", "상대를 이해시킬 수 없을 때는 입을 열지 마라.", "https://blog.example/2018/12/blog-post_14.html"));
        addQuote(new Quote("199", "가족이 남보다 못한 이유..", "https://blog.example/2018/12/blog-post_17.html"));
        addQuote(new Quote("200", "가까운 사람이 나를 어렵게 하지..", "https://blog.example/2018/12/blog-post_51.html"));
        addQuote(new Quote("201", "우주와 대자연이 당신을 돕는 원리.", "https://blog.example/2018/12/blog-post_34.html"));
        addQuote(new Quote("202", "아빠랑 살래, 엄마랑 살래?", "https://blog.example/2018/12/blog-post_92.html"));
        addQuote(new Quote("203", "나에게 주어진 조건.", "https://blog.example/2018/12/blog-post_88.html"));
        addQuote(new Quote("204", "자식과 소통하는 원리..", "https://blog.example/2018/12/blog-post_10.html"));
        addQuote(new Quote("205", "내 말이 상대에게 먹히게 하려면.", "https://blog.example/2018/12/blog-post_97.html"));
        addQuote(new Quote("206", "일꾼인 대통령과 임금의 성품.", "https://blog.example/2018/12/blog-post_99.html"));
        addQuote(new Quote("207", "노랭이 기업총수들.", "https://blog.example/2018/12/blog-post_65.html"));
        // The last entry breaks the numbering pattern. Its number is a bracketed word rather than
        // digits, its text is only an ellipsis and two newlines, and its address has nothing after
        // the host. Code that runs Integer.parseInt over every number will throw
        // NumberFormatException here. In the map this entry is reachable only under that exact
        // bracketed string.
        addQuote(new Quote("[더보기]", "...\n\n", "https://blog.example/"));
    }

    // Appends the quote to the ordered list and indexes it by its number.
    public static void addQuote(Quote quote) {
        // The list append comes first, so a null argument still enters the list before the next
        // line throws NullPointerException on quote.number. That leaves the list one entry longer
        // than the map.
        quotes.add(quote);
        // A number already present is overwritten here while the list keeps the older Quote as
        // well. So the list size counts calls, and the map size counts distinct numbers.
        quotesById.put(quote.number, quote);
    }
}
