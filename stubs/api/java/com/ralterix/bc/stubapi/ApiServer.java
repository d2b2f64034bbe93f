/*
 * Stands in for the outside data services the app calls over HTTP (idiom chain, daily quote, NBA
 * schedule, driving questions, calendar day, Xinhua dictionary, scenic spots, zodiac details): a
 * small server on a loopback port that computes every reply from the request and the data files
 * under stubapi/ on the classpath. The key parameter is not checked.
 */
package com.ralterix.bc.stubapi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ibm.icu.util.Calendar;
import com.ibm.icu.util.ChineseCalendar;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

public final class ApiServer {
    private static final String HOST = "127.0.0.1";
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final String STEMS = "甲乙丙丁戊己庚辛壬癸";
    private static final String BRANCHES = "子丑寅卯辰巳午未申酉戌亥";
    private static final String ANIMALS = "鼠牛虎兔龙蛇马羊猴鸡狗猪";
    private static final String NUMBERS = "一二三四五六七八九十";
    private static final String MONTHS = "正二三四五六七八九十冬腊";
    /** Minutes a game lasts: in progress from its start until then. */
    private static final int GAME_MINUTES = 150;
    /** Questions in one random draw. */
    private static final int DRAW = 5;

    private final HttpServer server;
    private final Random random = new Random();
    private final List<String> idioms = lines("idioms");
    private final List<String> soups = lines("soup");
    private final List<String[]> matches = rows("nba");
    private final List<String[]> questions = rows("jztk");
    private final List<String[]> festivals = rows("festivals");
    private final List<String[]> almanac = rows("almanac");
    private final List<String[]> words = rows("xhzd");
    private final List<String[]> scenics = rows("scenic");
    private final List<String[]> signs = rows("zodiac");

    private ApiServer(HttpServer server) {
        this.server = server;
    }

    /** Starts a server on the loopback port given (0: any free port). */
    public static ApiServer start(int port) {
        try {
            HttpServer httpServer = HttpServer.create(new InetSocketAddress(HOST, port), 0);
            ApiServer api = new ApiServer(httpServer);
            httpServer.createContext("/", api::handle);
            httpServer.start();
            return api;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://" + HOST + ":" + port();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
        Map<String, Object> reply = new LinkedHashMap<>();
        try {
            Object result = answer(exchange.getRequestURI().getPath(), q);
            reply.put("error_code", 0);
            reply.put("reason", "success");
            reply.put("result", result);
        } catch (Failure f) {
            reply.put("error_code", f.code);
            reply.put("reason", f.getMessage());
        }
        byte[] body = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Object answer(String path, Map<String, String> q) {
        switch (path) {
            case "/idiomJie/query": {
                List<String> hits = new ArrayList<>();
                for (String idiom : idioms) {
                    if (idiom.startsWith(q.getOrDefault("wd", ""))) hits.add(idiom);
                }
                return map("data", hits.isEmpty() ? null : hits);
            }
            case "/fapig/soup/query":
                return map("text", soups.get(random.nextInt(soups.size())));
            case "/fapig/nba/query":
                return map("matchs", schedule());
            case "/jztk/query": {
                List<Object> pool = new ArrayList<>();
                for (int i = 0; i < questions.size(); i++) {
                    String[] r = questions.get(i);
                    if (r[0].equals(q.get("subject")) && r[1].equalsIgnoreCase(q.get("model"))) {
                        pool.add(map("id", i + 1, "question", r[3], "answer", r[2], "item1", r[4],
                                "item2", r[5], "item3", r[6], "item4", r[7], "explains", r[8], "url", ""));
                    }
                }
                Collections.shuffle(pool, random);
                return new ArrayList<>(pool.subList(0, Math.min(DRAW, pool.size())));
            }
            case "/calendar/day":
                return map("data", day(q.getOrDefault("date", "")));
            case "/xhzd/query":
                for (String[] r : words) {
                    if (r[0].equals(q.get("word"))) {
                        return record(r, "zi", "py", "wubi", "pinyin", "bushou", "bihua", "jijie", "xiangjie");
                    }
                }
                throw new Failure(10002, "查询不到该汉字");
            case "/fapig/scenic/query": {
                List<Object> hits = new ArrayList<>();
                for (String[] r : scenics) {
                    if (r[0].contains(q.getOrDefault("word", ""))) hits.add(record(r, "name", "content", "province", "city"));
                }
                return map("list", hits);
            }
            case "/fapig/zodiac/query":
                return zodiac(q.getOrDefault("keyword", ""));
            default:
                throw new Failure(10404, "接口不存在");
        }
    }

    /** The schedule's days, each match's status and scores worked out from its time against now. */
    private List<Object> schedule() {
        LocalDate today = LocalDate.now();
        LocalDateTime now = LocalDateTime.now();
        Map<Integer, List<Object>> days = new TreeMap<>();
        for (String[] r : matches) {
            int offset = Integer.parseInt(r[0]);
            LocalDateTime start = today.plusDays(offset).atTime(LocalTime.parse(r[1]));
            long minutes = Duration.between(start, now).toMinutes();
            String status;
            String score1 = "-";
            String score2 = "-";
            if (r.length > 6 && r[6].equals("P")) {
                status = "4";
            } else if (now.isBefore(start)) {
                status = "1";
            } else {
                status = minutes < GAME_MINUTES ? "2" : "3";
                // In progress: the final score scaled by the share of the game played so far.
                double played = Math.min(1.0, minutes / (double) GAME_MINUTES);
                score1 = String.valueOf(Math.round(Integer.parseInt(r[4]) * played));
                score2 = String.valueOf(Math.round(Integer.parseInt(r[5]) * played));
            }
            days.computeIfAbsent(offset, k -> new ArrayList<>()).add(map("time_start", r[1], "status", status,
                    "team1", r[2], "team2", r[3], "team1_score", score1, "team2_score", score2));
        }
        List<Object> list = new ArrayList<>();
        for (Map.Entry<Integer, List<Object>> e : days.entrySet()) {
            LocalDate date = today.plusDays(e.getKey());
            list.add(map("date", date.toString(), "week", weekday(date), "list", e.getValue()));
        }
        return list;
    }

    /** One calendar day; the date may come unpadded (2026-1-5). */
    private Map<String, Object> day(String text) {
        LocalDate date;
        try {
            String[] p = text.split("-");
            date = LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
        } catch (RuntimeException e) {
            throw new Failure(10001, "日期格式不正确");
        }
        long noon = date.atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        ChineseCalendar lunar = new ChineseCalendar(new Date(noon));
        int cycleYear = lunar.get(Calendar.YEAR) - 1;
        int month = lunar.get(Calendar.MONTH);
        int dayOfMonth = lunar.get(Calendar.DAY_OF_MONTH);
        boolean leap = lunar.get(Calendar.IS_LEAP_MONTH) == 1;
        lunar.add(Calendar.DATE, 1);
        boolean eve = lunar.get(Calendar.MONTH) == 0 && lunar.get(Calendar.DAY_OF_MONTH) == 1
                && lunar.get(Calendar.IS_LEAP_MONTH) == 0;
        String lunarKey = leap ? "" : eve ? "12-00" : String.format("%02d-%02d", month + 1, dayOfMonth);
        String solarKey = String.format("%02d-%02d", date.getMonthValue(), date.getDayOfMonth());
        String holiday = "";
        String desc = "";
        for (String[] f : festivals) {
            if (f[1].equals(f[0].equals("L") ? lunarKey : solarKey)) {
                holiday = f[2];
                desc = f[3];
                break;
            }
        }
        // Place of the day in the sixty-day cycle, 0 being 甲子 (1970-01-01 was 辛巳, place 17).
        int cycleDay = Math.floorMod(date.toEpochDay() + 17, 60);
        String[] stemAvoid = almanac.get(0)[0].split(" ");
        String[] branchAvoid = almanac.get(1)[0].split(" ");
        String[] suit = almanac.get(2)[0].split(" ");
        return map("date", date.getYear() + "-" + date.getMonthValue() + "-" + date.getDayOfMonth(),
                "weekday", weekday(date),
                "animalsYear", String.valueOf(ANIMALS.charAt(cycleYear % 12)),
                "lunarYear", "" + STEMS.charAt(cycleYear % 10) + BRANCHES.charAt(cycleYear % 12) + "年",
                "lunar", (leap ? "闰" : "") + MONTHS.charAt(month) + "月" + lunarDay(dayOfMonth),
                "suit", suit[cycleDay % 12],
                "avoid", stemAvoid[cycleDay % 10] + "." + branchAvoid[cycleDay % 12],
                "holiday", holiday, "desc", desc);
    }

    private static String lunarDay(int d) {
        if (d == 10) return "初十";
        if (d == 20) return "二十";
        if (d == 30) return "三十";
        return "初十廿".charAt(d / 10) + String.valueOf(NUMBERS.charAt(d % 10 - 1));
    }

    /** The sign's details; its years, ages, element, and partner and clashing signs are computed. */
    private Map<String, Object> zodiac(String keyword) {
        int sign = ANIMALS.indexOf(keyword);
        if (keyword.length() != 1 || sign < 0) throw new Failure(10003, "生肖不存在");
        String[] r = signs.get(sign);
        int thisYear = LocalDate.now().getYear();
        List<String> years = new ArrayList<>();
        List<Object> ages = new ArrayList<>();
        // 2020 (and every twelfth year from it) was a year of the rat.
        for (int y = thisYear - Math.floorMod(thisYear - 2020 - sign, 12); y > thisYear - 100; y -= 12) {
            years.add(String.valueOf(y));
            ages.add(map("y", String.valueOf(y), "s", String.valueOf(thisYear - y), "x", String.valueOf(thisYear - y + 1)));
        }
        return map("name", r[0], "years", String.join("、", years), "fw", r[1], "sc", r[2], "sz", r[3],
                "xyh", r[4], "xg", r[5], "yd", r[6], "qd", r[7], "ys", r[8], "sy", r[9], "aq", r[10],
                "bx", r[11], "currentAge", ages);
    }

    private static String weekday(LocalDate date) {
        return "星期" + "一二三四五六日".charAt(date.getDayOfWeek().getValue() - 1);
    }

    private static Map<String, Object> record(String[] row, String... keys) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keys.length; i++) m.put(keys[i], row[i]);
        return m;
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            q.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    /** A data file's lines, without blank and # comment lines. */
    private static List<String> lines(String name) {
        List<String> lines = new ArrayList<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                ApiServer.class.getResourceAsStream("/stubapi/" + name + ".txt"), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                if (!line.isEmpty() && !line.startsWith("#")) lines.add(line);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return lines;
    }

    private static List<String[]> rows(String name) {
        List<String[]> rows = new ArrayList<>();
        for (String line : lines(name)) rows.add(line.split("\\|", -1));
        return rows;
    }

    /** A request the data can't answer: a non-zero error_code and no result. */
    private static final class Failure extends RuntimeException {
        final int code;

        Failure(int code, String reason) {
            super(reason);
            this.code = code;
        }
    }
}
