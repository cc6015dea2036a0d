/*
 * Two-level category tree. Each top entry has a name and its children, and each child carries a
 * name, an id and a selected flag that callers can toggle.
 */
package com.lx.zhaopin.bean;

import com.lx.zhaopin.http.CommonBean;

import java.util.List;

/**
 * Answer of member/part/category/tree: part-time job categories and their children.
 */
public class PartTimeJobCategoryBean extends CommonBean {

    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public static class DataListBean {

        private List<ChildrenBean> children;
        private String name;

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public String getName() {
            return name;
        }

        public static class ChildrenBean {

            /**
             * selected is the only mutable state and changes through setSelected. It starts false
             * unless the two-argument constructor sets it.
             */
            private boolean selected;
            private String name;
            private String id;

            /**
             * A child built by hand gets only a name, so its id stays null. Such children cannot
             * be matched by id.
             */
            public ChildrenBean(String name) {
                this.name = name;
            }

            public ChildrenBean(String name, boolean selected) {
                this.name = name;
                this.selected = selected;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }
    }
}
