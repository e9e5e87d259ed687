// HP Systinet stand-in.
package com.hp.systinet.sc.userevent.task;

public enum TaskResult {
    UNFINISHED, OK, ERROR
}
