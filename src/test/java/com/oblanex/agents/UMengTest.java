/*
 * Starts the game screen under Robolectric with UMGameAgent statically mocked, then checks that
 * UMeng calls reach the agent with the same arguments and that event JSON arrives as a flat string
 * map. It also checks that the calls hand nothing on before the screen has started. Each test
 * begins with UMeng.mActivity cleared and a fresh activity controller, and the static mock is
 * closed afterwards.
 */
package com.oblanex.agents;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.CALLS_REAL_METHODS;
import static org.mockito.Mockito.mockStatic;

import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

import org.cocos2dx.javascript.AppActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class UMengTest {
    private MockedStatic<UMGameAgent> agent;
    private ActivityController<AppActivity> game;

    @Before
    public void setUp() {
        // UMeng keeps its activity in a static field that outlives a test, so it is cleared here;
        // otherwise the before-init test would see an earlier test's activity.
        UMeng.mActivity = null;
        // CALLS_REAL_METHODS records each call for verify while still running the agent's own
        // code, rather than doing nothing.
        agent = mockStatic(UMGameAgent.class, CALLS_REAL_METHODS);
        game = Robolectric.buildActivity(AppActivity.class);
    }

    @After
    public void tearDown() {
        // Mockito allows one open static mock per class on a thread, so leaving this open would
        // make the next setUp's mockStatic throw.
        agent.close();
    }

    private AppActivity startGame() {
        // setup() drives create, start and resume, so when this returns onCreate has called init
        // and onResume has called the agent's onResume.
        return game.setup().get();
    }

    private boolean logged(String text) {
        return ShadowLog.getLogsForTag("UMengAgents").stream().anyMatch(l -> l.msg.contains(text));
    }

    @Test
    public void gameScreenInitsTheBridgeAndFollowsItsLifecycle() {
        AppActivity a = startGame();
        agent.verify(() -> UMGameAgent.init(a));
        agent.verify(() -> UMGameAgent.setScenarioType(a, MobclickAgent.EScenarioType.E_UM_GAME));
        agent.verify(() -> UMGameAgent.onResume(a));
        assertTrue(logged("device info:"));
        // Pausing the controller runs AppActivity.onPause, which must reach UMGameAgent.onPause
        // with the same activity.
        game.pause();
        agent.verify(() -> UMGameAgent.onPause(a));
    }

    @Test
    public void playerLevelAndPaymentCallsAreHandedOn() {
        startGame();
        UMeng.login("player-7");
        UMeng.setPlayerLevel(12);
        UMeng.startLevel("1-1");
        UMeng.finishLevel("1-1");
        UMeng.failLevel("1-2");
        UMeng.exchange(6f, "CNY", 60f, 2, "order-1");
        UMeng.buy("sword", 1, 30f);
        UMeng.bonus("gem", 5, 1f, 1);
        UMeng.logout();
        agent.verify(() -> UMGameAgent.onProfileSignIn("player-7"));
        agent.verify(() -> UMGameAgent.setPlayerLevel(12));
        agent.verify(() -> UMGameAgent.startLevel("1-1"));
        agent.verify(() -> UMGameAgent.finishLevel("1-1"));
        agent.verify(() -> UMGameAgent.failLevel("1-2"));
        agent.verify(() -> UMGameAgent.exchange(6f, "CNY", 60f, 2, "order-1"));
        agent.verify(() -> UMGameAgent.buy("sword", 1, 30f));
        agent.verify(() -> UMGameAgent.bonus("gem", 5, 1f, 1));
        agent.verify(UMGameAgent::onProfileSignOff);
    }

    @Test
    public void eventsAreHandedOnWithValuesFlattenedToStrings() {
        AppActivity a = startGame();
        UMeng.count("open_shop", "main_menu");
        UMeng.event("battle", "{\"hero\":\"knight\",\"power\":1.5,\"gear\":{\"sword\":2}}");
        agent.verify(() -> UMGameAgent.onEvent(a, "open_shop", "main_menu"));
        Map<String, String> expected = new HashMap<>();
        expected.put("hero", "knight");
        expected.put("power", "1.5");
        // A nested object is not expanded: it arrives as its JSON text, while the number 1.5
        // becomes the string "1.5".
        expected.put("gear", "{\"sword\":2}");
        agent.verify(() -> UMGameAgent.onEvent(a, "battle", expected));
    }

    @Test
    public void malformedOrNullJsonStillSendsTheEvent() {
        AppActivity a = startGame();
        UMeng.event("broken", "{\"hero\":");
        UMeng.event("empty", null);
        // A parse failure and a null string both still send the event, each with an empty map.
        agent.verify(() -> UMGameAgent.onEvent(a, "broken", new HashMap<String, String>()));
        agent.verify(() -> UMGameAgent.onEvent(a, "empty", new HashMap<String, String>()));
    }

    @Test
    public void callsBeforeInitHandNothingOnButExchangeIsLogged() {
        // startGame is not called here, so UMeng has no activity and none of the calls below may
        // reach the agent.
        UMeng.onResume();
        UMeng.login("player-7");
        UMeng.count("open_shop", "main_menu");
        UMeng.event("battle", "{}");
        UMeng.startLevel("1-1");
        UMeng.exchange(6f, "CNY", 60f, 2, "order-1");
        UMeng.buy("sword", 1, 30f);
        UMeng.onPause();
        agent.verifyNoInteractions();
        // Even without an activity, the exchange arguments are logged, joined by comma and space,
        // with the floats printed as 6.0 and 60.0.
        assertTrue(logged("exchange:6.0, CNY, 60.0, 2, order-1"));
    }

    @Test
    public void testDeviceInfoAlwaysHasTwoSlots() {
        // A null activity gives an array of two null entries, and a started activity still gives
        // two entries.
        assertArrayEquals(new String[2], UMeng.getTestDeviceInfo(null));
        assertEquals(2, UMeng.getTestDeviceInfo(startGame()).length);
    }
}
