/*
 * Checks that TaskEventListener brackets each tool run with a start and an end task event, by
 * capturing what TaskEventSupport prints to standard output.
 */
package com.hp.systinet.sc.userevent.toolmanager.impl;

import static org.junit.Assert.assertEquals;

import com.hp.systinet.repository.IdentifierResolver;
import com.hp.systinet.sc.userevent.task.TaskEventFactory;
import com.hp.systinet.sc.userevent.task.TaskEventSupport;
import com.systinet.platform.tool.EventAwareTool;
import com.systinet.platform.tool.Tool;
import com.systinet.platform.tool.ToolManagerExample;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class TaskEventListenerTest {

    /**
     * Redirects System.out to an in-memory buffer while job runs, then restores it and returns the
     * printed text.
     */
    private String run(Runnable job) {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes));
        job.run();
        System.setOut(out);
        return bytes.toString();
    }

    @Test
    public void logsTaskAroundEachToolRun() {
        // The stub resolver derives the UUID from the path, so the expected text is built from the
        // same call.
        String t = "REPORT " + new IdentifierResolver().getArtifactUuid("/r") + " ";
        String s = "start " + t + "UNFINISHED\n";
        // The run failing with code 113 is expected to end OK, and only code 1 to end ERROR.
        assertEquals(s + "end " + t + "OK\n" + s + "end " + t + "OK\n" + s + "end " + t + "ERROR\n",
                run(() -> ToolManagerExample.main(new String[] {"/r", "/r:113", "/r:1"})));
    }

    @Test
    public void logsNothingForToolsWithoutTaskEventType() {
        TaskEventListener listener = new TaskEventListener();
        listener.setEventFactory(new TaskEventFactory());
        listener.setEventSupport(new TaskEventSupport());
        listener.setIdentifierResolver(new IdentifierResolver());
        assertEquals("", run(() -> {
            // Neither a plain Tool nor an EventAwareTool whose type is null may produce events.
            listener.beforeExecute(new Tool() { }, "/r");
            listener.afterExecute((EventAwareTool) () -> null, "/r", null);
        }));
    }
}
