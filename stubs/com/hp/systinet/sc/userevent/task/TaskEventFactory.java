// HP Systinet stand-in.
package com.hp.systinet.sc.userevent.task;

import com.hp.systinet.platform.userevent.task.TaskEvent;
import com.hp.systinet.platform.userevent.task.TaskEventType;

public class TaskEventFactory {
    public TaskEvent newEvent(TaskEventType type, String artifactUuid, TaskResult result) {
        return new TaskEvent() {
            public String toString() {
                return type + " " + artifactUuid + " " + result;
            }
        };
    }
}
