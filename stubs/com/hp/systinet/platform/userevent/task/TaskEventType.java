// HP Systinet stand-in.
package com.hp.systinet.platform.userevent.task;

public interface TaskEventType {
}
