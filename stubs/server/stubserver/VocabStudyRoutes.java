// The stand-in server's words of the study side (api/MQWords/...): word books by school stage,
// words by first letter, word details, 认识/不认识 marks, statistics and tests. Seeded from
// vocab.json. The words, books and each user's chosen words, marks, study days and test results
// are the choosing side's store (VocabChooseRoutes), so both sides show the same.
package stubserver;

import stubserver.VocabChooseRoutes.Book;
import stubserver.VocabChooseRoutes.Category;
import stubserver.VocabChooseRoutes.User;
import stubserver.VocabChooseRoutes.Word;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

public class VocabStudyRoutes implements StubServer.Area {
    static class Seed {
        List<Test> tests;
    }

    static class Test {
        int test_id;
        String title;
        int parent_id;
    }

    private Seed seed;
    private final Map<Integer, Word> words = VocabChooseRoutes.WORDS;
    private final Map<Integer, Book> books = VocabChooseRoutes.BOOKS;
    private final Random random = new Random();

    @Override
    public void register(StubServer server) {
        seed = server.seed("vocab.json", Seed.class);
        String p = "api/MQWords/";
        route(server, p + "GetChooseWordList", this::chooseWordList);
        route(server, p + "GetChooseWordMore", this::chooseWordMore);
        route(server, p + "GetWordDetail", this::wordDetail);
        route(server, p + "GetSearchWord", this::searchWord);
        route(server, p + "GetSearchWordType", this::searchWordType);
        route(server, p + "GetTongJi", this::tongJi);
        route(server, p + "GetWangJi", this::wangJi);
        route(server, p + "GetBiaoJiShuZhi", this::biaoJi);
        route(server, p + "GetTestList", params -> testList());
        route(server, p + "GetStartTest", this::startTest);
        route(server, p + "GetTestOver", this::testOver);
    }

    /** A route over the shared store, under its lock. */
    private static void route(StubServer server, String path, StubServer.Route route) {
        server.route(path, params -> {
            synchronized (VocabChooseRoutes.class) {
                return route.handle(params);
            }
        });
    }

    static User user(String id) {
        return VocabChooseRoutes.user(id);
    }

    static String day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime());
    }

    private Book book(String parentId) throws StubServer.ApiError {
        Book b;
        try {
            b = books.get(Integer.valueOf(parentId.trim()));
        } catch (NumberFormatException e) {
            b = null;
        }
        if (b == null) {
            throw new StubServer.ApiError("词库不存在");
        }
        return b;
    }

    /** The words of a book; "0" means every word. */
    private List<Word> scope(String parentId) throws StubServer.ApiError {
        List<Word> list = new ArrayList<>();
        if ("0".equals(parentId)) {
            list.addAll(words.values());
        } else {
            for (int id : book(parentId).words) {
                list.add(words.get(id));
            }
        }
        list.sort((a, b) -> a.title.compareToIgnoreCase(b.title));
        return list;
    }

    private Word word(StubServer.Params params) throws StubServer.ApiError {
        Word w;
        try {
            w = words.get(params.integer("word_id"));
        } catch (StubServer.ApiError e) {
            w = null;
        }
        if (w == null) {
            throw new StubServer.ApiError("单词不存在");
        }
        return w;
    }

    private static Map<String, Object> item(Word w, String flag, int value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("word_id", w.word_id);
        m.put("title", w.title);
        m.put(flag, value);
        return m;
    }

    /** Words grouped by their upper-case first letter ("#" for others), groups in order. */
    private static List<Map<String, Object>> byLetter(List<Word> list, String listKey, java.util.function.Function<Word, Map<String, Object>> row) {
        TreeMap<String, List<Map<String, Object>>> groups = new TreeMap<>();
        for (Word w : list) {
            char c = Character.toUpperCase(w.title.charAt(0));
            groups.computeIfAbsent(c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#", k -> new ArrayList<>()).add(row.apply(w));
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> e : groups.entrySet()) {
            Map<String, Object> g = new LinkedHashMap<>();
            g.put("shouzimu", e.getKey());
            g.put(listKey, e.getValue());
            out.add(g);
        }
        return out;
    }

    private Object chooseWordList(StubServer.Params params) throws StubServer.ApiError {
        params.require("user_id");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Category c : VocabChooseRoutes.CATEGORIES) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (int id : c.books) {
                Book b = books.get(id);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("parent_id", b.parent_id);
                m.put("title", b.title);
                m.put("count", b.words.size());
                list.add(m);
            }
            Map<String, Object> g = new LinkedHashMap<>();
            g.put("title", c.title);
            g.put("word_list", list);
            out.add(g);
        }
        return out;
    }

    private Object chooseWordMore(StubServer.Params params) throws StubServer.ApiError {
        User u = user(params.require("user_id"));
        return byLetter(scope(params.require("parent_id")), "quanbu_lists", w -> item(w, "is_renshi", u.marks.getOrDefault(w.word_id, 0)));
    }

    private Object wordDetail(StubServer.Params params) throws StubServer.ApiError {
        params.require("user_id");
        Word w = word(params);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("word_id", w.word_id);
        m.put("title", w.title);
        m.put("us_phonetic", w.us_phonetic);
        m.put("uk_phonetic", w.uk_phonetic);
        m.put("us_speech", w.us_speech);
        m.put("uk_speech", w.uk_speech);
        m.put("translate_jieguo", w.translate_jieguo);
        m.put("zhuji", w.zhuji);
        m.put("liju_list", w.liju_list);
        return m;
    }

    /** Words of the book (all words for type "1" or parent "0"): titles starting with the term first. */
    private Object searchWord(StubServer.Params params) throws StubServer.ApiError {
        User u = user(params.require("user_id"));
        String parent = "1".equals(params.opt("type", "")) ? "0" : params.require("parent_id");
        String term = params.opt("search_term", "").trim().toLowerCase(Locale.ROOT);
        List<Map<String, Object>> first = new ArrayList<>();
        List<Map<String, Object>> then = new ArrayList<>();
        for (Word w : scope(parent)) {
            String t = w.title.toLowerCase(Locale.ROOT);
            if (t.startsWith(term)) {
                first.add(item(w, "is_renshi", u.marks.getOrDefault(w.word_id, 0)));
            } else if (t.contains(term)) {
                then.add(item(w, "is_renshi", u.marks.getOrDefault(w.word_id, 0)));
            }
        }
        first.addAll(then);
        return first;
    }

    private Object searchWordType(StubServer.Params params) throws StubServer.ApiError {
        params.require("user_id");
        String term = params.opt("search_term", "").trim();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Book b : books.values()) {
            if (b.title.contains(term)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("parent_id", b.parent_id);
                m.put("title", b.title);
                out.add(m);
            }
        }
        return out;
    }

    private Object tongJi(StubServer.Params params) throws StubServer.ApiError {
        User u = user(params.require("user_id"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("word_count", u.chosen.size());
        m.put("shuzhi_count", Collections.frequency(u.marks.values(), 1));
        m.put("wangji_count", Collections.frequency(u.marks.values(), 2));
        List<Map<String, Object>> study = new ArrayList<>();
        for (int i = -6; i <= 0; i++) {
            String d = day(i);
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("add_time", d.substring(5));
            s.put("value", u.study.getOrDefault(d, Collections.emptySet()).size());
            study.add(s);
        }
        m.put("study_list", study);
        List<Map<String, Object>> tests = new ArrayList<>();
        for (Map<String, Object> t : u.tests.subList(Math.max(0, u.tests.size() - 7), u.tests.size())) {
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("ok_probability", t.get("ok_probability"));
            s.put("add_time", t.get("add_time"));
            tests.add(s);
        }
        m.put("test_list", tests);
        return m;
    }

    private Object wangJi(StubServer.Params params) throws StubServer.ApiError {
        int type = params.integer("type");
        if (type != 1 && type != 2) {
            throw new StubServer.ApiError("参数错误");
        }
        User u = user(params.require("user_id"));
        List<Word> marked = new ArrayList<>();
        for (Word w : scope("0")) {
            if (u.marks.getOrDefault(w.word_id, 0) == type) {
                marked.add(w);
            }
        }
        return byLetter(marked, "word_list", w -> item(w, "is_yixuan", u.chosen.containsKey(w.word_id) ? 1 : 0));
    }

    /** type 1: known (熟知), 2: unknown, 3: taken out of the chosen words: as on the choosing side. */
    private Object biaoJi(StubServer.Params params) throws StubServer.ApiError {
        String type = params.require("type");
        User u = user(params.require("user_id"));
        return VocabChooseRoutes.mark(u, type, word(params).word_id);
    }

    private Object testList() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Test t : seed.tests) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("test_id", t.test_id);
            m.put("title", t.title);
            out.add(m);
        }
        return out;
    }

    private Test test(StubServer.Params params) throws StubServer.ApiError {
        String id = params.require("test_id");
        for (Test t : seed.tests) {
            if (String.valueOf(t.test_id).equals(id.trim())) {
                return t;
            }
        }
        return null;
    }

    /** Up to 10 words of the test's book, shuffled, each with its meaning and three other meanings. */
    private Object startTest(StubServer.Params params) throws StubServer.ApiError {
        params.require("user_id");
        Test t = test(params);
        List<Map<String, Object>> out = new ArrayList<>();
        if (t == null) {
            return out;
        }
        List<Word> pool = scope(String.valueOf(t.parent_id));
        Collections.shuffle(pool, random);
        for (Word w : pool.subList(0, Math.min(10, pool.size()))) {
            List<String> wrong = new ArrayList<>();
            for (Word o : words.values()) {
                if (!o.meaning.equals(w.meaning) && !wrong.contains(o.meaning)) {
                    wrong.add(o.meaning);
                }
            }
            Collections.shuffle(wrong, random);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("word_id", w.word_id);
            m.put("title", w.title);
            m.put("us_phonetic", w.us_phonetic);
            m.put("uk_phonetic", w.uk_phonetic);
            m.put("us_speech", w.us_speech);
            m.put("uk_speech", w.uk_speech);
            m.put("correct_answer", w.meaning);
            m.put("wrong_answer_one", wrong.get(0));
            m.put("wrong_answer_two", wrong.get(1));
            m.put("wrong_answer_three", wrong.get(2));
            out.add(m);
        }
        return out;
    }

    private Object testOver(StubServer.Params params) throws StubServer.ApiError {
        User u = user(params.require("user_id"));
        Test t = test(params);
        if (t == null) {
            throw new StubServer.ApiError("测验不存在");
        }
        int yes = params.integer("yes_number");
        int no = params.integer("no_number");
        int rate = params.integer("ok_probability");
        if (yes < 0 || no < 0 || rate < 0 || rate > 100) {
            throw new StubServer.ApiError("参数错误");
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("test_id", t.test_id);
        r.put("yes_number", yes);
        r.put("no_number", no);
        r.put("ok_probability", rate);
        r.put("add_time", StubServer.now());
        u.tests.add(r);
        return new StubServer.Reply(null, "提交成功");
    }
}
