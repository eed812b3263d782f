/*
 * Read-only reply: getData returns the nested Data, whose name, number, is_force, title and
 * content have getters only. Nothing here assigns them, so they stay null or 0 unless filled from
 * outside these methods.
 */
package com.hk.garbelix.bean;

public class HHAppUpdateBean {
    private Data data;

    public Data getData() { return data; }

    public static class Data {
        private String name;
        private int number;
        private int is_force;
        private String title;
        private String content;

        public String getName() { return name; }
        public int getNumber() { return number; }
        public int getIs_force() { return is_force; }
        public String getTitle() { return title; }
        public String getContent() { return content; }
    }
}
