/*
 * Holds the task-progress reply, whose only payload is a ready-made percentage text.
 */
package com.quaverio.zxt.module.task.bean;

import com.quaverio.zxt.module.base.bean.BasePOJO;

/**
 * Reply of /zxt/taskinfo/task/progress.
 */
public class ProgressdBean extends BasePOJO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Share of the tasks done, e.g. "50%".
         */
        private String taskProgress;

        /**
         * Returned as text, e.g. "50%", and is not parsed here.
         */
        public String getTaskProgress() {
            return taskProgress;
        }
    }
}
