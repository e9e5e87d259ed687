// HP Systinet stand-in.
package com.systinet.platform.tool;

import com.hp.systinet.platform.userevent.task.TaskEventType;

public interface EventAwareTool extends Tool {
    TaskEventType getTaskEventType();
}
