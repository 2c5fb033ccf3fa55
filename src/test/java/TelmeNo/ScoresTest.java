/*
 * Runs the leaderboard, score submission and feedback against a local ScoreServer, reached by
 * setting this JVM's HTTP proxy to its port so requests to any host arrive there. Tests run in
 * name order because they share the server's stored scores and the game's stored player name: the
 * submission test stores the name that the feedback test later expects. Failures are made either
 * by stopping the server or by pointing the proxy at a one-reply HttpServer, and the proxy is
 * pointed back at ScoreServer afterwards.
 */
package TelmeNo;

import static TelmeNo.Game.*;
import static org.junit.Assert.*;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URL;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import com.sun.net.httpserver.HttpServer;

import scoreserver.ScoreServer;

/** The leaderboard, score submission and feedback, served by the score server's stand-in. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ScoresTest extends Game {

    static ScoreServer server;

    @BeforeClass
    public static void serve() throws Exception {
        server = new ScoreServer(0);
        // Only the proxy port changes later; the host stays the loopback address.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "" + server.port());
    }

    static Displayable shown() {
        return Display.getDisplay(midlet).getCurrent();
    }

    /** What the host does when the form's OK command is chosen. */
    void ok(Displayable form) {
        // The host's command dispatch is skipped: commandAction is called straight with the
        // canvas's OK command and the form.
        canvas.commandAction(canvas.ok, form);
    }

    /** The alert's dismissal, back to its form. */
    static void dismiss(Displayable form) {
        // Showing the form again ends the alert, and the wait makes sure it is current before the
        // next OK.
        Display.getDisplay(midlet).setCurrent(form);
        waitFor(() -> shown() == form);
    }

    @Test
    public void leaderboardListsTheServersScoresAndScrolls() throws Exception {
        // Seven scores, 100 to 700, are submitted straight over HTTP first, so the top row is p7
        // with 700, shown upper-cased.
        for (int i = 1; i <= 7; i++) {
            InputStream in = new URL("http://scores.example/ScoreCenter/index.php?player=p" + i + "&&score=" + i * 100
                    + "&&data=submit&&uid=u" + i).openStream();
            in.close();
        }
        menu(2);
        assertEquals(Data.STATE_LEADERBOARD, Data.CURRENT_STATE);
        // The list is fetched in the background; Connection_Failed clears once it has arrived.
        waitFor(() -> !Data.Connection_Failed);
        assertEquals("P7", Data.H_NAME[0]);
        assertEquals("700", Data.H_SCORE[0]);
        assertTrue(Data.namesInList >= 7);
        // DOWN moves leaderCount from 1 to 2, and UP twice stops at 1: the list does not wrap.
        action(Canvas.DOWN);
        assertEquals(2, canvas.leaderCount);
        action(Canvas.UP);
        action(Canvas.UP);
        assertEquals(1, canvas.leaderCount);
        // Taps on the drawn arrow positions move the list as the keys do.
        tap(canvas.downX, canvas.downY);
        assertEquals("tapped down", 2, canvas.leaderCount);
        tap(canvas.upX, canvas.upY);
        assertEquals("tapped up", 1, canvas.leaderCount);
        tap(canvas.menuX, canvas.menuY);
        assertEquals(Data.STATE_MENU, Data.CURRENT_STATE);
    }

    @Test
    public void withTheServerDownTheSampleTableShows() {
        // serve() in the finally block builds a new server and resets the proxy port, so later
        // tests have a server whatever happens here.
        server.stop();
        try {
            menu(2);
            // With nothing to wait on, a fixed pause lets the failed connection be noticed.
            pause(1500);
            assertTrue(Data.Connection_Failed);
            assertFalse(Data.HTTP_CONNECTION);
            leftSoft();
        } finally {
            try {
                serve();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    @Test
    public void submittingAsksANameOnceThenListsItsScore() throws Exception {
        winLevelOne();
        // The right soft key on the results screen submits; with no stored name the name form is
        // shown first.
        rightSoft();
        waitFor(() -> shown() == canvas.form);
        ok(canvas.form);
        // An empty name and a two-letter one each bring up an alert, which is dismissed back to
        // the form before the next try.
        assertTrue("empty name refused", shown() instanceof Alert);
        dismiss(canvas.form);
        canvas.Name.setString("Al");
        ok(canvas.form);
        assertTrue("short name refused", shown() instanceof Alert);
        dismiss(canvas.form);
        canvas.Name.setString("Al Ce");
        ok(canvas.form);
        waitFor(() -> shown() == canvas);
        // Once accepted, the canvas is shown again and the submitted popup appears when the
        // server's reply arrives.
        waitFor(() -> Data.submittedPopup && Data.DATA_SUBMITED && !Data.Connection_Failed);
        rightSoft();
        assertFalse("a soft key dismisses it", Data.submittedPopup);
        // The score is read before the results screen is left.
        int score = canvas.overallScore;
        result(3);
        menu(2);
        // The leaderboard's rank for this player is one-based, so its row is at rank - 1, with the
        // name stored upper-cased.
        waitFor(() -> !Data.Connection_Failed && Data.USER_RANK != null);
        int rank = Integer.parseInt(Data.USER_RANK);
        assertEquals("AL CE", Data.H_NAME[rank - 1]);
        assertEquals("" + score, Data.H_SCORE[rank - 1]);
        leftSoft();

        // A second win submits under the stored name without the form, and the left soft key
        // dismisses the popup this time.
        winLevelOne();
        rightSoft();
        pause(300);
        assertSame("a stored name submits at once", canvas, shown());
        waitFor(() -> Data.submittedPopup && Data.DATA_SUBMITED);
        leftSoft();
        result(3);
    }

    /** Points the game at a server that answers every request with status and body. */
    static HttpServer answering(int status, String body) throws Exception {
        HttpServer other = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        other.createContext("/", exchange -> {
            // For HttpServer a length of -1 means no body is sent, as with the empty 500 reply;
            // the length is the body's character count, enough for these ASCII bodies.
            exchange.sendResponseHeaders(status, body.isEmpty() ? -1 : body.length());
            exchange.getResponseBody().write(body.getBytes());
            exchange.close();
        });
        other.start();
        System.setProperty("http.proxyPort", "" + other.getAddress().getPort());
        return other;
    }

    @Test
    public void theServersErrorsShowAsFailures() throws Exception {
        // A 200 reply without a score list still counts as a failed connection.
        HttpServer other = answering(200, "busy");
        try {
            menu(2);
            // The reply arriving is waited for, then a pause lets the game handle it before the
            // flags are checked.
            waitFor(() -> canvas.dc.getResponseString() != null);
            pause(300);
            assertTrue("a reply with no list fails", Data.Connection_Failed && !Data.HTTP_CONNECTION);
            leftSoft();
            other.stop(0);
            // A 500 reply to a submission shows the popup with the failure; the right soft key
            // closes it.
            other = answering(500, "");
            winLevelOne();
            rightSoft();
            waitFor(() -> Data.showPop && Data.Connection_Failed && !Data.HTTP_CONNECTION);
            rightSoft();
            result(3);
        } finally {
            // The one-reply server is stopped and the proxy pointed back at ScoreServer whether or
            // not the test passed.
            other.stop(0);
            System.setProperty("http.proxyPort", "" + server.port());
        }
    }

    @Test
    public void theFeedbackFormIsCheckedThenReachesTheServer() {
        winLevelOne();
        // The left soft key on the results screen opens the feedback form.
        leftSoft();
        waitFor(() -> shown() == canvas.FeedBack_form);
        ok(canvas.FeedBack_form);
        assertTrue("empty feedback refused", shown() instanceof Alert);
        dismiss(canvas.FeedBack_form);
        canvas.FeedBack_Text.setString("nice penguins");
        ok(canvas.FeedBack_form);
        waitFor(() -> shown() == canvas);
        waitFor(() -> Data.FEEDBACK_SUBMITED && Data.DATA_SUBMITED && !Data.Connection_Failed);
        // The server keeps each feedback as name, mail and text, and the name is the one stored by
        // the earlier submission test.
        assertEquals("sent under the stored name", "Al Ce <player@mail.example>: nice penguins",
                server.feedback.get(server.feedback.size() - 1));
        rightSoft();
        result(3);
    }
}
