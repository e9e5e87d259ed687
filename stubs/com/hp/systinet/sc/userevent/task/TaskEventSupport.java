// HP Systinet stand-in.
package com.hp.systinet.sc.userevent.task;

import com.hp.systinet.platform.userevent.task.TaskEvent;

public class TaskEventSupport {
    public void createStartTaskEvent(TaskEvent event) {
        System.out.println("start " + event);
    }

    public void createEndTaskEvent(TaskEvent event) {
        System.out.println("end " + event);
    }
}
