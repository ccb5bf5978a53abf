package com.quaverio.zxt.module.wifitool.bean;

import java.util.List;

/**
 * The networking questionnaire read from the asset "questionsjson": one DataBean per question,
 * shown one at a time.
 */
public class QuestionsJsonBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The question itself.
         */
        private String questionText;
        /**
         * Heading of the explanation shown beside the question.
         */
        private String questionTitle;
        /**
         * The explanation; it may hold line breaks.
         */
        private String questionDetails;
        private List<OptionsBean> options;

        public String getQuestionText() {
            return questionText;
        }

        public String getQuestionTitle() {
            return questionTitle;
        }

        public String getQuestionDetails() {
            return questionDetails;
        }

        public List<OptionsBean> getOptions() {
            return options;
        }

        public static class OptionsBean {
            private String text;
            /**
             * Whether the user ticked this option; set by the screen, not read from the asset.
             */
            private boolean xuanzhong;

            public String getText() {
                return text;
            }

            public void setXuanzhong(boolean xuanzhong) {
                this.xuanzhong = xuanzhong;
            }
        }
    }
}
