/*
 * Holds the task-list reply: a list of tasks, each with its id, name, type, reward and status, all
 * kept as Strings exactly as sent.
 */
package com.quaverio.zxt.module.task.bean;

import com.quaverio.zxt.module.base.bean.BasePOJO;

import java.util.List;

/**
 * The task list of /zxt/taskinfo/tasks.
 */
public class FinishedBean extends BasePOJO {
    /**
     * Null unless the reply filled it. An empty reply list gives an empty list, not null.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String taskName;
        /**
         * "0"/"1" questionnaire, "2" recommend by SMS, "3" sign-in, "4" flow rebate.
         */
        private String taskType;
        /**
         * "0" silver coins, "1" gold coins, anything else points.
         */
        private String rewardType;
        /**
         * The size of the reward, in the unit that rewardType picks. It stays a String, so callers
         * parse it before doing any arithmetic.
         */
        private String rewardCount;
        /**
         * "0" = still open.
         */
        private String status;

        public String getId() {
            return id;
        }

        public String getTaskName() {
            return taskName;
        }

        public String getTaskType() {
            return taskType;
        }

        public String getRewardType() {
            return rewardType;
        }

        public String getRewardCount() {
            return rewardCount;
        }

        public String getStatus() {
            return status;
        }
    }
}
