// The stand-in's word books (MQWord, the choosing side of 单词): categories of books, the words
// with their details, and per user the chosen words (生词本), the marks (1 熟知, 2 不认识) and the
// books last studied, seeded from vocab.json. The store is public (words, books, user): the study
// side's routes (VocabStudyRoutes) read and write the same words, choices and marks.
package stubserver;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Keeps the word-book store in static maps that are cleared and refilled from vocab.json each time
 * the area registers, so each server start in the same JVM resets it; the routes mostly reach the
 * store through synchronized static methods. A user's record is created on the first lookup.
 * Choosing a word records the time, adds the word to today's study set only if it was not chosen
 * before, and stores a rising counter under its book so that the latest-studied book sorts first.
 * Parent id "0" means every word. Mark types 1 and 2 set a mark; type 3 removes the word from the
 * chosen words.
 */
public class VocabChooseRoutes implements StubServer.Area {

    public static class Example {
        public String english;
        public String chinese;
    }

    public static class Word {
        public int word_id;
        public String title;
        public String us_phonetic;
        public String uk_phonetic;
        public String us_speech;
        public String uk_speech;
        public String translate_jieguo;
        public String zhuji;
        /** The short meaning, the right answer of a test. */
        public String meaning;
        public List<Example> liju_list;
        /** Rank by how often the word is used: 1 is the most frequent. */
        public int frequency;
    }

    public static class Book {
        public int parent_id;
        public String title;
        public List<Integer> words;
    }

    public static class Category {
        public String title;
        public List<Integer> books;
    }

    /** What one user has done: chosen words (id -> time added), marks, books by last study. */
    public static class User {
        public final Map<Integer, String> chosen = new LinkedHashMap<>();
        public final Map<Integer, Integer> marks = new HashMap<>();
        public final Map<Integer, Integer> history = new HashMap<>();
        /** Day "yyyy-MM-dd" -> the words chosen or marked that day. */
        public final Map<String, Set<Integer>> study = new HashMap<>();
        public final List<Map<String, Object>> tests = new ArrayList<>();

        void studied(int wordId) {
            study.computeIfAbsent(VocabStudyRoutes.day(0), k -> new LinkedHashSet<>()).add(wordId);
        }
    }

    static class SeedUser {
        List<Integer> chosen;
        Map<String, Integer> marks;
        Map<String, List<Integer>> study_days_ago;
    }

    static class Seed {
        List<Category> categories;
        List<Book> books;
        List<Word> words;
        Map<String, SeedUser> users;
    }

    public static final Map<Integer, Word> WORDS = new LinkedHashMap<>();
    public static final Map<Integer, Book> BOOKS = new LinkedHashMap<>();
    public static final List<Category> CATEGORIES = new ArrayList<>();
    private static final Map<String, User> USERS = new HashMap<>();
    private static int studyCount;

    public static synchronized User user(String userId) {
        return USERS.computeIfAbsent(userId, k -> new User());
    }

    @Override
    public void register(StubServer server) {
        Seed seed = server.seed("vocab.json", new TypeToken<Seed>() { }.getType());
        synchronized (VocabChooseRoutes.class) {
            WORDS.clear();
            BOOKS.clear();
            CATEGORIES.clear();
            USERS.clear();
            for (Word w : seed.words) {
                WORDS.put(w.word_id, w);
            }
            for (Book b : seed.books) {
                BOOKS.put(b.parent_id, b);
            }
            CATEGORIES.addAll(seed.categories);
            for (Map.Entry<String, SeedUser> e : seed.users.entrySet()) {
                User u = user(e.getKey());
                for (int id : e.getValue().chosen) {
                    u.chosen.put(id, StubServer.now());
                }
                for (Map.Entry<String, Integer> m : e.getValue().marks.entrySet()) {
                    u.marks.put(Integer.valueOf(m.getKey()), m.getValue());
                }
                for (Map.Entry<String, List<Integer>> d : e.getValue().study_days_ago.entrySet()) {
                    u.study.computeIfAbsent(VocabStudyRoutes.day(-Integer.parseInt(d.getKey())), k -> new LinkedHashSet<>()).addAll(d.getValue());
                }
            }
        }
        String api = "api/MQWord/";
        server.route(api + "GetChooseWordList", p -> chooseWordList(user(p.require("user_id"))));
        server.route(api + "GetChooseWordMore", p -> chooseWordMore(p.require("type"), user(p.require("user_id")), p.require("parent_id")));
        server.route(api + "GetWordDetail", p -> detail(user(p.require("user_id")), word(p.integer("word_id"))));
        server.route(api + "GetSearchWord", p -> searchWord(user(p.require("user_id")), p.require("type"), p.require("parent_id"), p.opt("search_term", "")));
        server.route(api + "GetSearchWordType", p -> searchBook(user(p.require("user_id")), p.opt("search_term", "")));
        server.route(api + "PostAddMyWord", p -> {
            User user = user(p.require("user_id"));
            String parentId = p.require("parent_id");
            Map<String, List<String>> body = p.body(new TypeToken<Map<String, List<String>>>() { }.getType());
            return add(user, parentId, body == null ? null : body.get("body"));
        });
        server.route(api + "GetBiaoJiShuZhi", p -> mark(user(p.require("user_id")), p.require("type"), p.integer("word_id")));
    }

    static Word word(int id) throws StubServer.ApiError {
        Word w = WORDS.get(id);
        if (w == null) {
            throw new StubServer.ApiError("单词不存在");
        }
        return w;
    }

    /** The words of book parent_id, or every word for "0". */
    static List<Word> scope(String parentId) throws StubServer.ApiError {
        if ("0".equals(parentId)) {
            return new ArrayList<>(WORDS.values());
        }
        Book book;
        try {
            book = BOOKS.get(Integer.parseInt(parentId.trim()));
        } catch (NumberFormatException e) {
            book = null;
        }
        if (book == null) {
            throw new StubServer.ApiError("词库不存在");
        }
        List<Word> list = new ArrayList<>();
        for (int id : book.words) {
            list.add(WORDS.get(id));
        }
        return list;
    }

    static Map<String, Object> bookRow(User user, Book b) {
        int chosen = 0;
        for (int id : b.words) {
            if (user.chosen.containsKey(id)) {
                chosen++;
            }
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("title", b.title);
        row.put("parent_id", b.parent_id);
        row.put("yixuan_count", chosen);
        row.put("count", b.words.size());
        return row;
    }

    static Map<String, Object> wordRow(User user, Word w) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("word_id", w.word_id);
        row.put("title", w.title);
        row.put("is_yixuan", user.chosen.containsKey(w.word_id) ? 1 : 0);
        return row;
    }

    static synchronized Object chooseWordList(User user) {
        List<Book> studied = new ArrayList<>();
        for (int id : user.history.keySet()) {
            studied.add(BOOKS.get(id));
        }
        studied.sort(Comparator.comparing((Book b) -> user.history.get(b.parent_id)).reversed());
        List<Object> lishi = new ArrayList<>();
        for (Book b : studied) {
            lishi.add(bookRow(user, b));
        }
        List<Object> categories = new ArrayList<>();
        for (Category c : CATEGORIES) {
            List<Object> books = new ArrayList<>();
            for (int id : c.books) {
                books.add(bookRow(user, BOOKS.get(id)));
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("title", c.title);
            row.put("word_list", books);
            categories.add(row);
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("lishi_list", lishi);
        reply.put("word_list", categories);
        return reply;
    }

    /**
     * 未选, 已选 and 全部 of the scope: type "1" grouped by first letter (A-Z, words in order),
     * any other type flat by frequency.
     */
    static synchronized Object chooseWordMore(String type, User user, String parentId) throws StubServer.ApiError {
        List<Word> all = scope(parentId);
        List<Word> unchosen = new ArrayList<>();
        List<Word> chosen = new ArrayList<>();
        for (Word w : all) {
            (user.chosen.containsKey(w.word_id) ? chosen : unchosen).add(w);
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("weixuan_count", unchosen.size());
        reply.put("yixuan_count", chosen.size());
        reply.put("quanbu_count", all.size());
        if ("1".equals(type)) {
            reply.put("weixuan_list", grouped(user, unchosen, "weixuan_lists"));
            reply.put("yixuan_list", grouped(user, chosen, "yixuan_lists"));
            reply.put("quanbu_list", grouped(user, all, "quanbu_lists"));
        } else {
            reply.put("weixuan_lists", byFrequency(user, unchosen));
            reply.put("yixuan_list", byFrequency(user, chosen));
            reply.put("quanbu_list", byFrequency(user, all));
        }
        return reply;
    }

    static List<Object> grouped(User user, List<Word> words, String key) {
        Map<String, List<Object>> groups = new TreeMap<>();
        List<Word> sorted = new ArrayList<>(words);
        sorted.sort(Comparator.comparing((Word w) -> w.title.toLowerCase(Locale.ROOT)));
        for (Word w : sorted) {
            char c = Character.toUpperCase(w.title.charAt(0));
            String letter = c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
            groups.computeIfAbsent(letter, k -> new ArrayList<>()).add(wordRow(user, w));
        }
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, List<Object>> e : groups.entrySet()) {
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("shouzimu", e.getKey());
            group.put(key, e.getValue());
            list.add(group);
        }
        return list;
    }

    static List<Object> byFrequency(User user, List<Word> words) {
        List<Word> sorted = new ArrayList<>(words);
        sorted.sort(Comparator.comparingInt((Word w) -> w.frequency));
        List<Object> list = new ArrayList<>();
        for (Word w : sorted) {
            list.add(wordRow(user, w));
        }
        return list;
    }

    static synchronized Object detail(User user, Word w) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("word_id", w.word_id);
        reply.put("title", w.title);
        reply.put("us_phonetic", w.us_phonetic);
        reply.put("uk_phonetic", w.uk_phonetic);
        reply.put("us_speech", w.us_speech);
        reply.put("uk_speech", w.uk_speech);
        reply.put("translate_jieguo", w.translate_jieguo);
        reply.put("zhuji", w.zhuji);
        reply.put("is_del", user.chosen.containsKey(w.word_id) ? 1 : 0);
        reply.put("liju_list", w.liju_list);
        return reply;
    }

    /** Words of the scope ("1" or book "0": all) whose title starts with the term, then those holding it. */
    static synchronized Object searchWord(User user, String type, String parentId, String term) throws StubServer.ApiError {
        List<Word> scope = scope("1".equals(type) ? "0" : parentId);
        scope.sort(Comparator.comparing((Word w) -> w.title.toLowerCase(Locale.ROOT)));
        String t = term.trim().toLowerCase(Locale.ROOT);
        List<Object> starts = new ArrayList<>();
        List<Object> holds = new ArrayList<>();
        for (Word w : scope) {
            String title = w.title.toLowerCase(Locale.ROOT);
            if (title.startsWith(t)) {
                starts.add(wordRow(user, w));
            } else if (title.contains(t)) {
                holds.add(wordRow(user, w));
            }
        }
        starts.addAll(holds);
        return starts;
    }

    static synchronized Object searchBook(User user, String term) {
        List<Object> list = new ArrayList<>();
        for (Book b : BOOKS.values()) {
            if (b.title.contains(term.trim())) {
                list.add(bookRow(user, b));
            }
        }
        return list;
    }

    /** Chooses the words: each new one is added now, and its book (or the given one) is studied. */
    static synchronized Object add(User user, String parentId, List<String> ids) throws StubServer.ApiError {
        if (ids == null || ids.isEmpty()) {
            throw new StubServer.ApiError("请选择要加入的单词");
        }
        Book given = "0".equals(parentId) ? null : BOOKS.get(parseId(parentId));
        for (String id : ids) {
            Word w = WORDS.get(parseId(id));
            if (w == null) {
                continue;
            }
            if (user.chosen.putIfAbsent(w.word_id, StubServer.now()) == null) {
                user.studied(w.word_id);
            }
            Book book = given;
            for (Book b : BOOKS.values()) {
                if (book == null && b.words.contains(w.word_id)) {
                    book = b;
                }
            }
            if (book != null) {
                user.history.put(book.parent_id, ++studyCount);
            }
        }
        return new StubServer.Reply(null, "加入成功");
    }

    private static int parseId(String id) throws StubServer.ApiError {
        try {
            return Integer.parseInt(id.trim());
        } catch (NumberFormatException e) {
            throw new StubServer.ApiError("参数错误");
        }
    }

    /** type 1 熟知 and 2 不认识 mark the word; 3 takes it out of the chosen words. */
    static synchronized Object mark(User user, String type, int wordId) throws StubServer.ApiError {
        Word w = word(wordId);
        switch (type) {
            case "1":
            case "2":
                user.marks.put(w.word_id, Integer.parseInt(type));
                user.studied(w.word_id);
                return new StubServer.Reply(null, "标记成功");
            case "3":
                user.chosen.remove(w.word_id);
                return new StubServer.Reply(null, "删除成功");
            default:
                throw new StubServer.ApiError("参数错误");
        }
    }
}
