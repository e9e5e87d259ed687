// Example in place of the HP Systinet tool manager. Arguments: reportPath or reportPath:resultCode,
// each runs one REPORT tool, failing with TaskErrorException(resultCode) where one is given.
package com.systinet.platform.tool;

import com.hp.systinet.platform.userevent.task.TaskEventType;
import com.hp.systinet.repository.IdentifierResolver;
import com.hp.systinet.sc.userevent.task.TaskEventFactory;
import com.hp.systinet.sc.userevent.task.TaskEventSupport;
import com.hp.systinet.sc.userevent.toolmanager.impl.TaskEventListener;

public class ToolManagerExample {
    enum Type implements TaskEventType { REPORT }

    public static void main(String[] args) {
        TaskEventListener listener = new TaskEventListener();
        listener.setEventFactory(new TaskEventFactory());
        listener.setEventSupport(new TaskEventSupport());
        listener.setIdentifierResolver(new IdentifierResolver());
        EventAwareTool tool = () -> Type.REPORT;
        for (String arg : args) {
            String[] parts = arg.split(":");
            listener.beforeExecute(tool, parts[0]);
            listener.afterExecute(tool, parts[0],
                    parts.length > 1 ? new TaskErrorException(Integer.parseInt(parts[1])) : null);
        }
    }
}
