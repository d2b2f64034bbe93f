/*
 * Robolectric tests for screens that load data over HTTP. Each test starts its own ApiServer stub
 * on a free port and puts the stub's base URL in the api.base system property; the property is
 * cleared afterwards. Screens are opened either by clicking an entry on ToolsMainActivity or by
 * building them directly. Because replies arrive off the main thread, tests poll with await, and
 * they read HttpUtil's log lines to tell when a reply or a failure has come in.
 */
package com.ralterix.bc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;
import com.google.gson.reflect.TypeToken;
import com.ralterix.bc.adapter.DriverAdapter;
import com.ralterix.bc.adapter.NbaListAdapter;
import com.ralterix.bc.adapter.NbaParentAdapter;
import com.ralterix.bc.bean.DriverBean;
import com.ralterix.bc.bean.NBAInfoBean;
import com.ralterix.bc.largeread.activity.ToolsMainActivity;
import com.ralterix.bc.largeread.binding.DriverItemBinding;
import com.ralterix.bc.largeread.binding.FengJingBinding;
import com.ralterix.bc.largeread.binding.ListBaseBinding;
import com.ralterix.bc.largeread.binding.MatchItemBaseBinding;
import com.ralterix.bc.largeread.binding.WannianliBinding;
import com.ralterix.bc.largeread.binding.XinhuaDictionaryBinding;
import com.ralterix.bc.new_.ChengYuActivity;
import com.ralterix.bc.new_.DriverQuestionActivity;
import com.ralterix.bc.new_.JiTangActivity;
import com.ralterix.bc.new_.NBAInfoActivity;
import com.ralterix.bc.stubapi.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

/** The screens that fetch their data through HttpUtil from the stubs/api server. */
@RunWith(RobolectricTestRunner.class)
public class DataScreensTest {
    /**
     * Set back to null by a test that stops the server itself, so stopServer does not stop it
     * twice.
     */
    private ApiServer server;

    @Before
    public void startServer() {
        // Port 0 lets the system pick a free port, so tests never clash over a fixed port.
        server = ApiServer.start(0);
        System.setProperty("api.base", server.baseUrl());
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
        // Clearing the property keeps a URL from this test, including one re-pointed by the scenic
        // test, from carrying over into the next test.
        System.clearProperty("api.base");
    }

    /** Clicks an entry of the main tools screen and starts the screen it asks for. */
    static <T extends Activity> T open(Class<T> type, Function<ToolsMainActivity, View> entry) {
        ToolsMainActivity main = Robolectric.buildActivity(ToolsMainActivity.class).setup().get();
        entry.apply(main).performClick();
        // The started intent must target the requested screen. Building the screen from that same
        // intent carries its extras over.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Runs the main looper until done holds (OkHttp answers on its own thread), at most ~10 s. */
    static void await(BooleanSupplier done) {
        // Each pass moves the main looper 20 ms of virtual time, checks done, then sleeps 50 ms of
        // real time so the HTTP thread can progress. The assertion fails at i = 200, after 200
        // sleeps of 50 ms, about 10 s.
        for (int i = 0; ; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) {
                return;
            }
            assertTrue("no answer in time", i < 200);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** HttpUtil's log lines starting with prefix ("result>>" for a reply). */
    private static long logs(String prefix) {
        // ShadowLog keeps every log line of the test, so callers compare against a count they took
        // before the action.
        return ShadowLog.getLogsForTag("pppppp").stream().filter(l -> l.msg.startsWith(prefix)).count();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static <B extends ViewDataBinding> B row(RecyclerView list, int position) {
        // The position must already be laid out; otherwise findViewHolderForAdapterPosition
        // returns null.
        return DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void idiomChainListsIdiomsBeginningWithTheLastCharacter() {
        ChengYuActivity screen = open(ChengYuActivity.class, m -> m.getBinding().tese3Layout);
        RecyclerView list = screen.getBinding().recyclerView;

        screen.getBinding().searchButton.performClick();
        assertEquals("请输入内容", toast());
        // No adapter is set until a search succeeds.
        assertNull(list.getAdapter());

        screen.getBinding().inputEdit.setText("一心一意");
        screen.getBinding().searchButton.performClick();
        // Two rows are expected for the character that ends the input.
        await(() -> list.getAdapter() != null && list.getChildCount() == 2);
        assertEquals("[意气风发] [意味深长] ", Start.texts(list));

        // Nothing begins with 新: a toast, and the earlier list stays.
        screen.getBinding().inputEdit.setText("温故知新");
        screen.getBinding().searchButton.performClick();
        await(() -> "暂时查询不到此成语".equals(toast()));
        assertEquals("[意气风发] [意味深长] ", Start.texts(list));
    }

    @Test
    public void calendarDayShowsTodaysData() {
        WanNianLiActivity screen = open(WanNianLiActivity.class, m -> m.getBinding().tese4Layout);
        WannianliBinding b = screen.getBinding();
        // Waits until the text is longer than its three-character label, that is, until data has
        // arrived.
        await(() -> b.weekdayTv.getText().length() > 3);
        LocalDate today = LocalDate.parse(b.includeTitle.titleText.getText());
        // getValue runs from 1 for Monday to 7 for Sunday, so value − 1 indexes the seven weekday
        // characters. For example, a Wednesday gives 3, which picks index 2.
        assertEquals("星期：星期" + "一二三四五六日".charAt(today.getDayOfWeek().getValue() - 1), b.weekdayTv.getText().toString());
        assertTrue(b.animalsYearTv.getText().toString().matches("属相：[鼠牛虎兔龙蛇马羊猴鸡狗猪]"));
        // Checks the lunar year's stem-and-branch shape, an optional leap marker, and the month
        // and day, but not their actual values.
        assertTrue(b.lunarYearTv.getText().toString().matches("纪年：[甲乙丙丁戊己庚辛壬癸][子丑寅卯辰巳午未申酉戌亥]年 闰?.月.."));
        assertTrue(b.suitTv.getText().length() > 0);
        assertTrue(b.avoidTv.getText().length() > 0);
    }

    @Test
    public void drivingQuestionsListADrawAndShowAnswersAndExplanations() {
        DriverQuestionActivity screen = open(DriverQuestionActivity.class, m -> m.getBinding().jiazhao1Layout);
        RecyclerView list = screen.getBinding().recycleView;
        await(() -> list.getAdapter() != null && list.getChildCount() > 0);
        DriverAdapter shown = (DriverAdapter) list.getAdapter();
        assertEquals(5, shown.getItemCount());
        DriverBean.Driver first = shown.getDrivers().get(0);
        DriverItemBinding row = row(list, 0);
        assertEquals("1、" + first.getQuestion(), row.questionText.getText().toString());
        // The answer field 1 to 4 maps to the letters A to D; for example, "2" gives B.
        assertEquals("正确答案：" + "ABCD".charAt(Integer.parseInt(first.getAnswer()) - 1), row.answerText.getText().toString());
        assertEquals("解析说明：" + first.getExplains(), row.explainsText.getText().toString());

        // A true/false question shows only its right option; a four-option one rebound into the
        // same row shows all four again.
        DriverBean bean = new Gson().fromJson("{\"result\":["
                + "{\"question\":\"q1\",\"answer\":\"2\",\"item1\":\"正确\",\"item2\":\"错误\",\"item3\":\"\",\"item4\":\"\",\"explains\":\"e1\"},"
                + "{\"question\":\"q2\",\"answer\":\"4\",\"item1\":\"a\",\"item2\":\"b\",\"item3\":\"c\",\"item4\":\"d\",\"explains\":\"e2\"}]}",
                DriverBean.class);
        DriverAdapter adapter = new DriverAdapter(screen, bean.getResult());
        // Holders are created and bound by hand, without a layout pass, so the same row can be
        // bound twice.
        DriverAdapter.DriverHolder holder = adapter.createViewHolder(list, 0);
        DriverItemBinding item = DataBindingUtil.getBinding(holder.itemView);
        adapter.bindViewHolder(holder, 0);
        assertEquals("正确答案：B", item.answerText.getText().toString());
        // Empty third and fourth items mark a true/false question, and only the right option, B,
        // stays visible.
        assertEquals(View.GONE, item.optionAText.getVisibility());
        assertEquals(View.VISIBLE, item.optionBText.getVisibility());
        assertEquals("B. 错误", item.optionBText.getText().toString());
        assertEquals(View.GONE, item.optionCText.getVisibility());
        assertEquals(View.GONE, item.optionDText.getVisibility());
        // Binding the same holder to a four-option question must make the hidden options visible
        // again. Setting only GONE would leave them hidden.
        adapter.bindViewHolder(holder, 1);
        assertEquals("2、q2", item.questionText.getText().toString());
        assertEquals("正确答案：D", item.answerText.getText().toString());
        assertEquals(View.VISIBLE, item.optionAText.getVisibility());
        assertEquals(View.VISIBLE, item.optionCText.getVisibility());
        assertEquals("D. d", item.optionDText.getText().toString());
        assertEquals("解析说明：e2", item.explainsText.getText().toString());
    }

    @Test
    public void dailyQuoteShowsAQuoteFromTheService() throws IOException {
        JiTangActivity screen = open(JiTangActivity.class, m -> m.getBinding().xingzuoText);
        TextView quote = screen.getBinding().detailText;
        await(() -> quote.getText().length() > 0);
        String data = new String(ApiServer.class.getResourceAsStream("/stubapi/soup.txt").readAllBytes(), StandardCharsets.UTF_8);
        // The quote must be a whole line in soup.txt. Wrapping it in newlines keeps a fragment of
        // a longer line from matching.
        assertTrue(data.contains("\n" + quote.getText() + "\n"));
    }

    @Test
    public void nbaScheduleShowsDaysMatchesAndEachStatus() {
        // Built directly instead of through the tools screen.
        NBAInfoActivity screen = Robolectric.buildActivity(NBAInfoActivity.class).setup().get();
        RecyclerView days = NBAInfoActivity.getBinding(screen).recyclerView;
        await(() -> days.getAdapter() != null && days.getChildCount() > 0);
        NbaParentAdapter adapter = (NbaParentAdapter) days.getAdapter();
        // The stub returns four days. The first day's title joins its date and week with a colon,
        // and that day lists three matches.
        assertEquals(4, adapter.getItemCount());
        NBAInfoBean yesterday = adapter.getDays().get(0);
        ListBaseBinding day = row(days, 0);
        assertEquals(yesterday.getDate() + ":" + yesterday.getWeek(), day.titleText.getText().toString());
        assertEquals(3, day.recyclerView.getAdapter().getItemCount());
        MatchItemBaseBinding match = row(day.recyclerView, 0);
        assertEquals("湖人", match.team1Text.getText().toString());
        assertEquals("118", match.team1ScoreText.getText().toString());
        assertEquals("完赛", match.statusText.getText().toString());

        // Statuses 1 to 4, each with its own start time and second-team score, so every label can
        // be matched to its own row.
        ArrayList<NBAInfoBean.NBAListInfo> matches = new Gson().fromJson("["
                + "{\"time_start\":\"08:00\",\"status\":\"1\",\"team1\":\"a\",\"team2\":\"b\",\"team1_score\":\"-\",\"team2_score\":\"-\"},"
                + "{\"time_start\":\"09:00\",\"status\":\"2\",\"team1\":\"c\",\"team2\":\"d\",\"team1_score\":\"50\",\"team2_score\":\"48\"},"
                + "{\"time_start\":\"10:00\",\"status\":\"3\",\"team1\":\"e\",\"team2\":\"f\",\"team1_score\":\"99\",\"team2_score\":\"101\"},"
                + "{\"time_start\":\"11:00\",\"status\":\"4\",\"team1\":\"g\",\"team2\":\"h\",\"team1_score\":\"-\",\"team2_score\":\"-\"}]",
                new TypeToken<ArrayList<NBAInfoBean.NBAListInfo>>() { }.getType());
        NbaListAdapter list = new NbaListAdapter(screen, matches);
        List<String> statuses = new ArrayList<>();
        for (int i = 0; i < matches.size(); i++) {
            // All four holders use view type 0 and are parented to the days list; each is bound
            // once.
            NbaListAdapter.NbaListHolder holder = list.createViewHolder(days, 0);
            list.bindViewHolder(holder, i);
            MatchItemBaseBinding b = DataBindingUtil.getBinding(holder.itemView);
            statuses.add(b.statusText.getText() + " " + b.startTimeText.getText() + " " + b.team2ScoreText.getText());
        }
        assertEquals(List.of("未开赛 08:00 -", "进行中 09:00 48", "完赛 10:00 101", "延期 11:00 -"), statuses);
    }

    @Test
    public void dictionaryFillsTheFieldsForAKnownCharacterAndKeepsThemForAnUnknownOne() {
        XinHuaDictionaryActivity screen = Robolectric.buildActivity(XinHuaDictionaryActivity.class).setup().get();
        XinhuaDictionaryBinding b = screen.getBinding();
        b.editText.setText("人");
        b.searchBtn.performClick();
        await(() -> b.ziTv.getText().length() > 2);
        assertEquals("字：人", b.ziTv.getText().toString());
        assertEquals("拼音：ren", b.pyTv.getText().toString());
        assertEquals("读音：rén", b.pinyinTv.getText().toString());
        assertEquals("笔画：2", b.bihuaTv.getText().toString());
        assertTrue(b.xiangjieTv.getText().toString().startsWith("详解：能制造"));

        // An unknown character: the service answers an error and no result; nothing changes.
        long replies = logs("result>>");
        b.editText.setText("龘");
        b.searchBtn.performClick();
        await(() -> logs("result>>") > replies);
        // An extra 200 ms of idling lets any update posted after the reply run before the fields
        // are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("字：人", b.ziTv.getText().toString());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void scenicSearchFillsTheFirstMatchAndTellsEmptyMissingAndFailedSearches() throws IOException {
        FengJingActivity screen = open(FengJingActivity.class, m -> m.getBinding().enterImage);
        FengJingBinding b = screen.getBinding();
        // Expects the screen to show no support action bar.
        assertNull(screen.getSupportActionBar());
        b.searchButton.performClick();
        assertEquals("请输入景点名称", toast());

        b.editText.setText("长城");
        b.searchButton.performClick();
        await(() -> b.nameText.getText().length() > 0);
        assertEquals("八达岭长城", b.nameText.getText().toString());
        assertEquals("北京", b.provinceText.getText().toString());
        assertEquals("北京", b.cityText.getText().toString());
        assertTrue(b.contentText.getText().toString().startsWith("明长城"));

        b.editText.setText("不存在的地方");
        b.searchButton.performClick();
        await(() -> "暂时查询不到此景点".equals(toast()));
        assertEquals("八达岭长城", b.nameText.getText().toString());

        // The server gone: HttpUtil reports the failure; the screen keeps its fields and stays.
        server.stop();
        server = null;
        b.editText.setText("西湖");
        b.searchButton.performClick();
        // Failures are detected by HttpUtil's failure log line, not by anything shown on screen.
        await(() -> logs("加载失败") > 0);
        assertEquals("八达岭长城", b.nameText.getText().toString());
        assertFalse(screen.isFinishing());

        // A reply that is no JSON, such as an error page, is reported as a failure too.
        HttpServer page = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        page.createContext("/", exchange -> {
            byte[] html = "<html>502 Bad Gateway</html>".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(502, html.length);
            exchange.getResponseBody().write(html);
            exchange.close();
        });
        page.start();
        try {
            // Re-points requests to the 502 server; the search field still holds the previous
            // place name.
            System.setProperty("api.base", "http://127.0.0.1:" + page.getAddress().getPort());
            b.searchButton.performClick();
            // The first failure came from the stopped stub, so a second failure line marks this
            // reply.
            await(() -> logs("加载失败") > 1);
        } finally {
            // Stopped in finally so the port is freed even when the wait fails. stopServer then
            // clears the property.
            page.stop(0);
        }
    }
}
