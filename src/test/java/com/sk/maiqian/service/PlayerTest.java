/*
 * Tests how the audio screens build track lists for the player, and how the player screen and the
 * recommended-audio screen control playback. setUp sets every media source to 1000 ms and creates
 * a MusicService, binding its browser-service binder to the app. The player screen's MediaBrowser
 * therefore connects to that instance, and the test can call its session callback and read its
 * player directly. Reflection reads the screen's private controller, and the shadow of the
 * framework transport controls records each command the screen sends. take reads and clears the
 * last URI, start forwards a track to the service, and playToEnd advances the clock past the
 * track's end to see what the screen sends next. The recommended-audio tests bind a fresh
 * MyAudioService, read its player's data source against the three seeded item URLs, and advance
 * past each item's end.
 */
package com.sk.maiqian.service;

import static com.sk.maiqian.Stand.next;
import static com.sk.maiqian.module.yingyupeixun.activity.EnglishPeiXunTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.media.session.MediaController;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.media.MediaBrowserServiceCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.sk.maiqian.R;
import com.sk.maiqian.Stand;
import com.sk.maiqian.module.yingyupeixun.activity.AudioActivity;
import com.sk.maiqian.module.yingyupeixun.activity.MultipleSelectionActivity;
import com.sk.maiqian.module.yingyupeixun.activity.PlayerActivity;
import com.sk.maiqian.module.yingyupeixun.activity.RecommendAudioActivity;
import com.sk.maiqian.module.yingyupeixun.bean.PlayerData;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowTransportControls;
import org.robolectric.shadows.util.DataSource;

import stubserver.PeixunRoutes;
import stubserver.StubServer;

/**
 * The audio lists, the player screen over MusicService and the recommended audio over
 * MyAudioService. Commands the player screen sends through its controller are recorded by the
 * host's transport controls; the test hands each one to MusicService as the session would.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    private StubServer server;
    /**
     * The service instance the player screen binds to. Its callback and player are used directly
     * by the test.
     */
    private MusicService music;

    @Before
    public void setUp() throws Exception {
        server = Stand.server();
        // Every data source reports a 1000 ms duration with no preparation delay, so advancing the
        // clock about a second reaches the end of a track.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Application app = RuntimeEnvironment.getApplication();
        // The binder is obtained with the browser-service action and registered for MusicService's
        // component, so a bind to that component reaches this instance.
        music = Robolectric.buildService(MusicService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicService.class),
                music.onBind(new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)));
    }

    @After
    public void tearDown() {
        // Drains queued main-looper work while the stub server is still up.
        idle();
        server.stop();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Takes the intent that the screen started for the given class and casts its PlayerData extra
     * to a list, unchecked.
     */
    @SuppressWarnings("unchecked")
    private static List<PlayerData> handed(Activity from, Class<?> to) {
        return (List<PlayerData>) next(from, to).getSerializableExtra("PlayerData");
    }

    /**
     * Drops the first five characters of each title and joins the rest with spaces. For example,
     * "听力训练：慢速新闻" becomes "慢速新闻". A title shorter than five characters would throw.
     */
    private static String titles(List<PlayerData> list) {
        StringBuilder sb = new StringBuilder();
        for (PlayerData d : list) {
            sb.append(d.getTitle().substring(5)).append(' ');
        }
        return sb.toString().trim();
    }

    /**
     * Calls texts on the list and discards its result, then returns the attached child at the
     * index. The index counts only rows currently laid out, not adapter positions.
     */
    private static View row(Activity a, int listId, int index) {
        texts(a.getWindow().getDecorView(), listId, R.id.tv_player_title);
        return ((RecyclerView) a.findViewById(listId)).getChildAt(index);
    }

    @Test
    public void audioListHandsRowAllAndSelectionToThePlayer() {
        // Category "3" holds three items. A tapped row hands only itself, and 全部播放 hands all three
        // in list order.
        AudioActivity a = Robolectric.buildActivity(AudioActivity.class, new Intent().putExtra("typeid", "3")).setup().get();
        Stand.until("the category", () -> texts(a.getWindow().getDecorView(), R.id.rv_audio, R.id.tv_player_title).size() == 3);
        row(a, R.id.rv_audio, 1).performClick();
        assertEquals("校园对话", titles(handed(a, PlayerActivity.class)));
        a.findViewById(R.id.tv_audio_play_all).performClick();
        assertEquals("慢速新闻 校园对话 机场广播", titles(handed(a, PlayerActivity.class)));
        idle();
        a.findViewById(R.id.tv_audio_play_multiple_selection).performClick();
        Intent pick = next(a, MultipleSelectionActivity.class);

        MultipleSelectionActivity m = Robolectric.buildActivity(MultipleSelectionActivity.class, pick).setup().get();
        // Confirming with nothing picked shows a toast and hands nothing on.
        m.findViewById(R.id.tv_multiple_selection).performClick();
        assertEquals("请选择数据", ShadowToast.getTextOfLatestToast());
        idle();
        // Rows 2, 1 and 0 are picked, and row 1 is tapped again, which unpicks it. The list sent
        // follows the picking order, 机场广播 then 慢速新闻, not the list order.
        row(m, R.id.rv_multiple_selection, 2).performClick();
        row(m, R.id.rv_multiple_selection, 1).performClick();
        row(m, R.id.rv_multiple_selection, 0).performClick();
        row(m, R.id.rv_multiple_selection, 1).performClick();
        m.findViewById(R.id.tv_multiple_selection).performClick();
        assertEquals("机场广播 慢速新闻", titles(handed(m, PlayerActivity.class)));
        // The selection screen finishes once it has handed the list to the player.
        assertTrue(m.isFinishing());

        // A fresh screen is built from the same intent. The 全选 control picks every row, and the
        // list is sent in list order.
        MultipleSelectionActivity all = Robolectric.buildActivity(MultipleSelectionActivity.class, pick).setup().get();
        idle();
        all.findViewById(R.id.ll_multiple_selection).performClick();
        idle();
        all.findViewById(R.id.tv_multiple_selection).performClick();
        assertEquals("慢速新闻 校园对话 机场广播", titles(handed(all, PlayerActivity.class)));

        // A row tapped after 全选 is dropped from what is sent, as its icon shows.
        MultipleSelectionActivity but = Robolectric.buildActivity(MultipleSelectionActivity.class, pick).setup().get();
        idle();
        but.findViewById(R.id.ll_multiple_selection).performClick();
        idle();
        row(but, R.id.rv_multiple_selection, 1).performClick();
        // The row tapped after 全选 shows the unselected icon, matching its absence from the list
        // that is sent.
        assertEquals(R.drawable.weixuan, shadowOf(((ImageView) row(but, R.id.rv_multiple_selection, 1).findViewById(R.id.iv_player_select)).getDrawable()).getCreatedFromResId());
        but.findViewById(R.id.tv_multiple_selection).performClick();
        assertEquals("慢速新闻 机场广播", titles(handed(but, PlayerActivity.class)));
    }

    /**
     * Reads the private mController field by reflection. It is null until the media browser has
     * connected.
     */
    private static MediaControllerCompat controller(PlayerActivity a) {
        try {
            Field f = PlayerActivity.class.getDeclaredField("mController");
            f.setAccessible(true);
            return (MediaControllerCompat) f.get(a);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The shadow of the framework TransportControls behind the compat controller records the last
     * action and URI sent through it.
     */
    private static ShadowTransportControls sent(PlayerActivity a) {
        return Shadow.extract(((MediaController) controller(a).getMediaController()).getTransportControls());
    }

    /** The track last sent with playFromUri, which is then forgotten so that a repeat shows. */
    private static String take(PlayerActivity a) {
        ShadowTransportControls sent = sent(a);
        Uri uri = sent.getUri();
        try {
            // Clears the shadow's private uri field, so a null result means nothing has been sent
            // with playFromUri since the last call.
            Field f = ShadowTransportControls.class.getDeclaredField("uri");
            f.setAccessible(true);
            f.set(sent, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return uri == null ? null : uri.toString();
    }

    /** Hands the track to the service as the session would, which starts playing it. */
    private void start(String track) {
        // Calls the service's session callback directly with the URI, then asserts that the
        // service's player has reached STARTED after the looper drains.
        music.callback.onPlayFromUri(Uri.parse(track), null);
        idle();
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(music.player).getState());
    }

    /** Plays the track to its end, and returns what the screen sends next. */
    private String playToEnd(PlayerActivity a, String track) {
        start(track);
        // 1100 ms passes the 1000 ms duration, so the player completes and the screen reacts by
        // sending its next track.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        idle();
        return take(a);
    }

    /**
     * The resource id that the ImageView's current drawable was created from, used to tell icon
     * states apart.
     */
    private static int icon(PlayerActivity a, int id) {
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void playerPicksWrapsLoopsAndToggles() {
        ArrayList<PlayerData> list = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // Three tracks, track0 to track2, with distinct local URLs, all sharing the third
            // argument "all".
            list.add(new PlayerData("track" + i, "http://127.0.0.1/a" + i, "all"));
        }
        ActivityController<PlayerActivity> c = Robolectric.buildActivity(PlayerActivity.class, new Intent().putExtra("PlayerData", list)).setup();
        PlayerActivity a = c.get();
        Stand.until("the connection", () -> controller(a) != null);
        // On connecting, the screen sends the first track. When that track ends it sends the
        // second, which is then started on the service.
        assertEquals("http://127.0.0.1/a0", take(a));
        assertEquals("http://127.0.0.1/a1", playToEnd(a, "http://127.0.0.1/a0"));
        start("http://127.0.0.1/a1");

        // While playing, the play button sends pause and shows the player_bofang icon. Once the
        // service has paused, the button sends play and shows player_zanting.
        a.findViewById(R.id.iv_player_play).performClick();
        assertEquals(PlaybackStateCompat.ACTION_PAUSE, sent(a).getLastPerformedAction());
        assertEquals(R.drawable.player_bofang, icon(a, R.id.iv_player_play));
        music.callback.onPause();
        idle();
        a.findViewById(R.id.iv_player_play).performClick();
        assertEquals(PlaybackStateCompat.ACTION_PLAY, sent(a).getLastPerformedAction());
        assertEquals(R.drawable.player_zanting, icon(a, R.id.iv_player_play));

        idle();
        // Next walks forward from track 1 and wraps after the last one: a2, then a0, then a1.
        a.findViewById(R.id.iv_player_next).performClick();
        assertEquals("http://127.0.0.1/a2", take(a));
        idle();
        a.findViewById(R.id.iv_player_next).performClick();
        assertEquals("http://127.0.0.1/a0", take(a));
        idle();
        a.findViewById(R.id.iv_player_next).performClick();
        assertEquals("http://127.0.0.1/a1", take(a));
        // Tapping row 2 sends a2, and its end wraps to a0.
        row(a, R.id.rv_player, 2).performClick();
        assertEquals("http://127.0.0.1/a2", take(a));
        assertEquals("http://127.0.0.1/a0", playToEnd(a, "http://127.0.0.1/a2"));

        idle();
        // The first loop click shows player_danqu, and the end of a0 sends a0 again. The second
        // click shows player_liebiao, and the end of a0 moves on to a1, with nothing further
        // queued.
        a.findViewById(R.id.iv_player_loop).performClick();
        assertEquals(R.drawable.player_danqu, icon(a, R.id.iv_player_loop));
        assertEquals("http://127.0.0.1/a0", playToEnd(a, "http://127.0.0.1/a0"));
        idle();
        a.findViewById(R.id.iv_player_loop).performClick();
        assertEquals(R.drawable.player_liebiao, icon(a, R.id.iv_player_loop));
        assertEquals("http://127.0.0.1/a1", playToEnd(a, "http://127.0.0.1/a0"));
        assertNull(take(a));

        // A screen that is gone leaves the service: the end of a track no longer reaches it.
        c.destroy();
        // After the screen is destroyed, a track ending on the service leads to no new
        // playFromUri.
        assertNull(playToEnd(a, "http://127.0.0.1/a1"));

        // An empty list, as 全部播放 hands on when a search finds nothing: nothing is sent.
        PlayerActivity none = Robolectric.buildActivity(PlayerActivity.class, new Intent().putExtra("PlayerData", new ArrayList<PlayerData>())).setup().get();
        // With an empty list, the screen still connects but never sends a track.
        Stand.until("the connection", () -> controller(none) != null);
        assertNull(take(none));
    }

    /** "playing" or "stopped", and which seeded item the player holds. */
    private String playing() {
        // Reads the player through a new MyAudioService's getPlayer and compares its data source
        // with each seeded item URL on the stub server. It returns "other" when none matches.
        ShadowMediaPlayer shadow = shadowOf(new MyAudioService().getPlayer());
        for (String id : new String[]{"106", "107", "109"}) {
            if (shadow.getDataSource().equals(DataSource.toDataSource(server.url() + "files/peixun.wav?a=" + id))) {
                return (shadow.getState() == ShadowMediaPlayer.State.STARTED ? "playing " : "stopped ") + id;
            }
        }
        return "other";
    }

    /** Lets the current item end; what the player then holds. */
    private String playedToEnd() {
        // 1000 ms equals the media duration set in setUp, which is enough to reach the current
        // item's end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        idle();
        return playing();
    }

    @Test
    public void recommendedAudioPlaysOneLoopsItAndAdvancesThePage() {
        Application app = RuntimeEnvironment.getApplication();
        // Binds MyAudioService to a freshly created instance, the same way setUp binds
        // MusicService.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MyAudioService.class),
                Robolectric.buildService(MyAudioService.class).create().get().onBind(new Intent()));
        RecommendAudioActivity a = Robolectric.buildActivity(RecommendAudioActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        Stand.until("the recommended audio", () -> texts(root, R.id.rv_yinpintuijian, R.id.tv_audio_title).size() == 3);
        assertEquals("[听力训练：慢速新闻, 听力训练：校园对话, 英文歌曲：经典童谣]", texts(root, R.id.rv_yinpintuijian, R.id.tv_audio_title).toString());
        RecyclerView rv = a.findViewById(R.id.rv_yinpintuijian);

        // 全部播放 plays the page in order and wraps at its end: 106, then 107, then 109, then 106
        // again.
        a.findViewById(R.id.tv_play_all).performClick();
        idle();
        assertEquals("playing 106", playing());
        assertEquals("playing 107", playedToEnd());
        assertEquals("playing 109", playedToEnd());
        assertEquals("playing 106", playedToEnd());

        // Tapping a single row plays only that item, and it stops at its end.
        rv.getChildAt(1).findViewById(R.id.ll_audio).performClick();
        idle();
        assertEquals("playing 107", playing());
        assertEquals("stopped 107", playedToEnd());

        // With the row's loop turned on, the row is tapped twice before the looper drains. After
        // that, the end of 107 restarts 107 each time.
        rv.getChildAt(1).findViewById(R.id.iv_audio_loop).performClick();
        rv.getChildAt(1).findViewById(R.id.ll_audio).performClick();
        rv.getChildAt(1).findViewById(R.id.ll_audio).performClick();
        idle();
        assertEquals("playing 107", playedToEnd());
        assertEquals("playing 107", playedToEnd());

        // Back to the page's list after a single item: it moves on through the whole page.
        rv.getChildAt(1).findViewById(R.id.iv_audio_loop).performClick();
        // Turning the row's loop off and pressing 全部播放 continues from 107 through the page,
        // wrapping back to 106.
        idle();
        a.findViewById(R.id.tv_play_all).performClick();
        assertEquals("playing 107", playedToEnd());
        assertEquals("playing 109", playedToEnd());
        assertEquals("playing 106", playedToEnd());
    }

    /** The recommended audio four times over: a list long enough that rows are recycled. */
    @Test
    @SuppressWarnings("unchecked")
    public void recommendedAudioPausesARecycledRow() throws Exception {
        // Reaches the seeded courseware list of the latest PeixunRoutes by reflection and appends
        // a copy of it twice, giving 3, then 6, then 12 items. Each copy is taken first so that
        // addAll does not read the list while it grows.
        Field seed = PeixunRoutes.class.getDeclaredField("seed");
        seed.setAccessible(true);
        Field items = seed.getType().getDeclaredField("courseware");
        items.setAccessible(true);
        List<Object> all = (List<Object>) items.get(seed.get(PeixunRoutes.last));
        all.addAll(new ArrayList<>(all));
        all.addAll(new ArrayList<>(all));
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MyAudioService.class),
                Robolectric.buildService(MyAudioService.class).create().get().onBind(new Intent()));
        RecommendAudioActivity a = Robolectric.buildActivity(RecommendAudioActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_yinpintuijian);
        // The adapter must hold all 12 items before scrolling.
        Stand.until("the long list", () -> rv.getAdapter().getItemCount() == 12);
        idle();
        // Scrolling far down makes the last attached child the twelfth item. The order repeats
        // 106, 107, 109, so that item is 109.
        rv.scrollBy(0, 10000);
        idle();
        View last = rv.getChildAt(rv.getChildCount() - 1);
        last.findViewById(R.id.ll_audio).performClick();
        idle();
        assertEquals("playing 109", playing());
        // The play icon of that row stops the item it started.
        last.findViewById(R.id.iv_audio_play).performClick();
        assertEquals("stopped 109", playing());
    }
}
