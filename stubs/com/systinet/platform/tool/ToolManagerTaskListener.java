// HP Systinet stand-in.
package com.systinet.platform.tool;

public interface ToolManagerTaskListener {
    void beforeExecute(Tool tool, String reportPath);

    void afterExecute(Tool tool, String reportPath, Throwable e);
}
