package com.hp.systinet.sc.userevent.toolmanager.impl;

import com.hp.systinet.platform.userevent.task.TaskEvent;
import com.hp.systinet.platform.userevent.task.TaskEventType;
import com.hp.systinet.repository.IdentifierResolver;
import com.hp.systinet.repository.sdm.properties.Uuid;
import com.hp.systinet.sc.userevent.task.TaskEventFactory;
import com.hp.systinet.sc.userevent.task.TaskEventSupport;
import com.hp.systinet.sc.userevent.task.TaskResult;
import com.systinet.platform.tool.EventAwareTool;
import com.systinet.platform.tool.TaskErrorException;
import com.systinet.platform.tool.Tool;
import com.systinet.platform.tool.ToolManagerTaskListener;

import org.springframework.beans.factory.annotation.Required;

/**
 * Class encapsulates logic that allows logging of user event task. Makes start and end task
 * calls around all EventAwareTools.
 */
public class TaskEventListener implements ToolManagerTaskListener {

    private TaskEventFactory eventFactory;
    private TaskEventSupport eventSupport;
    private IdentifierResolver identifierResolver;

    /**
     * Sets event factory.
     * 
     * @param eventFactory event factory
     */
    @Required
    public void setEventFactory(TaskEventFactory eventFactory) {
        this.eventFactory = eventFactory;
    }

    /**
     * Sets event support.
     * 
     * @param eventSupport event support
     */
    @Required
    public void setEventSupport(TaskEventSupport eventSupport) {
        this.eventSupport = eventSupport;
    }

    /**
     * Sets identifier resolver
     * 
     * @param identifierResolver identifier resolver
     */
    @Required
    public void setIdentifierResolver(IdentifierResolver identifierResolver) {
        this.identifierResolver = identifierResolver;
    }

    /**
     * {@inheritDoc} Call to start task is made if tool is instance of event aware tool, and if tool has a task event
     * type set. If tool doesn't have a task event type set then no event is logged for such tool.
     */
    public void beforeExecute(Tool tool, String reportPath) {
        if (tool instanceof EventAwareTool) {
            final TaskEventType taskEventEnum = ((EventAwareTool)tool).getTaskEventType();
            if (taskEventEnum != null) {
                Uuid uuid = identifierResolver.getArtifactUuid(reportPath);
                // The start event is always recorded as UNFINISHED; the outcome is only known once
                // afterExecute runs.
                TaskEvent event = this.eventFactory.newEvent(taskEventEnum, uuid.toString(), TaskResult.UNFINISHED);
                this.eventSupport.createStartTaskEvent(event);
            }
        }
    }

    /**
     * {@inheritDoc} Call to end task is made if tool is instance of event aware tool, and if tool has a task event
     * type set. If tool doesn't have a task event type set then no event is logged for such tool.
     */
    public void afterExecute(Tool tool, String reportPath, Throwable e) {
        if (tool instanceof EventAwareTool) {
            final TaskEventType taskEventEnum = ((EventAwareTool)tool).getTaskEventType();
            if (taskEventEnum != null) {
                // The artifact is resolved again here rather than remembered from beforeExecute.
                // The end event refers to the same artifact as the start event only while
                // reportPath keeps resolving the same way.
                Uuid uuid = identifierResolver.getArtifactUuid(reportPath);
                final TaskResult result;
                //a task error with result code 113 counts as success (OK), any other exception as error
                if (e == null || (e instanceof TaskErrorException && ((TaskErrorException) e).getResultCode() == 113)) {
                    result = TaskResult.OK;
                }
                else {
                    // This covers every other Throwable, including a TaskErrorException with any
                    // other result code.
                    result = TaskResult.ERROR;
                }

                TaskEvent event = this.eventFactory.newEvent(taskEventEnum, uuid.toString(), result);
                // The start and end events share only the event type and artifact id, so the
                // caller has to pair each beforeExecute with an afterExecute.
                this.eventSupport.createEndTaskEvent(event);
            }
        }
    }
}
