/*
 * Carries an update for job-seeker cards: a type code, a position and an optional list of card
 * entries. A field that the chosen constructor does not set keeps its Java default. So the
 * (position, list) constructor leaves type at 0, the type-only one leaves position at 0, and the
 * list stays null unless one is passed. The list is stored as given, not copied.
 */
package com.lx.zhaopin.event;

import com.lx.zhaopin.bean.CardJobSeekerBean;

import java.io.Serializable;
import java.util.List;

public class HomeCardEvent implements Serializable {
        /**
         * Type codes for the type field; neither one equals 0, the value type has when no type is
         * passed.
         */
        public static final int LOAD_MORE_DATA=1000;
        public static final int LOAD_MORE_DATA_CURRENT_POSITION=2000;


        private int type;
        private int position;
        private List<CardJobSeekerBean.DataListBean> dataListBeans;

        public HomeCardEvent(int type) {
                this.type = type;
        }

        public HomeCardEvent(int type, int positon) {
                this.type = type;
                this.position = positon;
        }

        /**
         * In this overload the first int is the position, while in (int, int) it is the type, so
         * the two are easy to swap by mistake.
         */
        public HomeCardEvent(int position, List<CardJobSeekerBean.DataListBean> dataListBeans) {
                this.position = position;
                this.dataListBeans = dataListBeans;
        }

        public HomeCardEvent(int type, int positon, List<CardJobSeekerBean.DataListBean> dataListBeans) {
                this.type = type;
                this.position = positon;
                this.dataListBeans = dataListBeans;
        }

        public int getType() {
                return type;
        }

        public void setType(int type) {
                this.type = type;
        }

        public int getPosition() {
                return position;
        }

        public void setPosition(int positon) {
                this.position = positon;
        }

        public List<CardJobSeekerBean.DataListBean> getDataListBeans() {
                return dataListBeans;
        }

        public void setDataListBeans(List<CardJobSeekerBean.DataListBean> dataListBeans) {
                this.dataListBeans = dataListBeans;
        }

        @Override
        public String toString() {
                return "HomeCardEvent{" +
                        "type=" + type +
                        ", position=" + position +
                        ", dataListBeans=" + dataListBeans +
                        '}';
        }
}
