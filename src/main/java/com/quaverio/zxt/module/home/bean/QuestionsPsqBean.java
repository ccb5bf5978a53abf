package com.quaverio.zxt.module.home.bean;

import com.quaverio.zxt.module.base.bean.BasePOJO;

import java.util.List;

/**
 * The questionnaire of /ask/questions.
 */
public class QuestionsPsqBean extends BasePOJO {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String questionText;
        /**
         * "0" = single choice, anything else = several choices.
         */
        private String multiSelect;
        private List<OptionsBean> options;

        public String getId() {
            return id;
        }

        public String getQuestionText() {
            return questionText;
        }

        public String getMultiSelect() {
            return multiSelect;
        }

        public List<OptionsBean> getOptions() {
            return options;
        }

        public static class OptionsBean {
            /**
             * The option letter sent back on submit ("a", "b", …).
             */
            private String flag;
            private String text;
            /**
             * Whether the user ticked this option; set by the screens, not by the server.
             */
            public boolean xuanzhong;

            public String getFlag() {
                return flag;
            }

            public String getText() {
                return text;
            }

            public boolean isXuanzhong() {
                return xuanzhong;
            }

            public void setXuanzhong(boolean xuanzhong) {
                this.xuanzhong = xuanzhong;
            }
        }
    }
}
