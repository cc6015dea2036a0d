package com.lx.zhaopin.event;

import com.lx.zhaopin.bean.CardHRBean;

import java.io.Serializable;
import java.util.List;

/**
 * Same shape as the job-seeker card event, but carries CardHRBean entries. It holds a type code, a
 * position and an optional list that is kept by reference. A field the constructor does not set
 * stays at its default: type 0, position 0, list null.
 */
public class HomeHRCardEvent implements Serializable {
        /**
         * Non-zero type codes, so they can be told apart from an event built without a type.
         */
        public static final int LOAD_MORE_DATA=1000;
        public static final int LOAD_MORE_DATA_CURRENT_POSITION=2000;

        private int type;
        private int position;
        private List<CardHRBean.DataListBean> dataListBeans;


        public HomeHRCardEvent(int type) {
                this.type = type;
        }

        public HomeHRCardEvent(int type, int positon) {
                this.type = type;
                this.position = positon;
        }

        public HomeHRCardEvent(int type, int positon, List<CardHRBean.DataListBean> dataListBeans) {
                this.type = type;
                this.position = positon;
                this.dataListBeans = dataListBeans;
        }

        /**
         * Here the first int sets position and type stays 0, unlike the (type, position)
         * constructor.
         */
        public HomeHRCardEvent(int position, List<CardHRBean.DataListBean> dataListBeans) {
                this.position = position;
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

        public List<CardHRBean.DataListBean> getDataListBeans() {
                return dataListBeans;
        }

        public void setDataListBeans(List<CardHRBean.DataListBean> dataListBeans) {
                this.dataListBeans = dataListBeans;
        }

        @Override
        public String toString() {
                return "HomeHRCardEvent{" +
                        "type=" + type +
                        ", position=" + position +
                        ", dataListBeans=" + dataListBeans +
                        '}';
        }
}
