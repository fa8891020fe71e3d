/*
 * Models a nested response: a result object with task and money totals, four maps of per-slot
 * figures and a list of ladder rows. PerFormanceBean holds only result. ResultBean holds the
 * scalar totals, the four MapNBean objects and a list of ListLadderBean rows. Each row carries a
 * range, an amount, an int flag and three single-id references. Values come in through setters and
 * go out through getters from result downward. Nothing here computes, validates or cross-checks a
 * value, so every total is exactly what was set.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

/**
 * Extends BaseBean and adds one result field; the code and msg keys at the top of the sample have
 * no field in this class itself.
 */
public class PerFormanceBean extends BaseBean {
    /**
     * {"code":0,"msg":"success","result":{"taskNum":2,
     * "ladder_money":100,"map3":{"notOwntime11ImageNum":2,"notOwntime11Money":0.00,"notOwntime14Money":0.00,"notOwntime13Money":0.00,"notOwntime13":2.00,"notOwntime12Money":0.00,"notOwntime14":0.00,"emptyOwntime12":"0.00","notOwntime11":0.00,"notOwntime12":0.00,"notOwntime12ImageNum":2,"notOwntime13ImageNum":2,"notOwntime14ImageNum":2},
     * "map2":{"owntime21ImageNum":2,"owntime22ImageNum":2,"owntime23ImageNum":2,"owntime24ImageNum":2,"owntime21":2,"owntime22":-3.5,"owntime23":-10.4,"owntime24":-13.5,"owntime23Money":20,"emptyOwntime22":"10.00","owntime24Money":50,"emptyOwntime21":"15.00","owntime22Money":20,"emptyOwntime24":"50.00","owntime21Money":120,"emptyOwntime23":"20.00"},
     * "map1":{"owntime11ImageNum":3,"owntime12ImageNum":2,"owntime13ImageNum":1,"owntime14ImageNum":2,"owntime13Money":0.00,"owntime13":3.00,"emptyOwntime12":"10.00","owntime11":2.0,"owntime14":2.0,"owntime12":-3.5,"owntime11Money":0.00,"owntime12Money":0.00,"owntime14Money":0.00,"emptyOwntime11":"15.00"},
     * "map4":{"notOwntime21ImageNum":3,"notOwntime22ImageNum":4,"notOwntime23ImageNum":3,"notOwntime24ImageNum":3,"notOwntime23Money":0.00,"notOwntime21Money":0.00,"notOwntime22Money":0.00,"notOwntime24Money":0.00,"notOwntime21":0.00,"emptyNotOwntime24":"45.00","notOwntime22":0.00,"notOwntime23":0.00,"emptyNotOwntime23":"55.00","notOwntime24":0.00,"emptyNotOwntime22":"25.00","emptyNotOwntime21":"75.00"},
     * "list_ladder":[{"id":"1","minNum":0,"maxNum":10,"money":120,"isGoBeyond":0},{"id":"2","minNum":0,"maxNum":10,"money":20,"isGoBeyond":1},{"id":"3","minNum":0,"maxNum":5,"money":50,"isGoBeyond":0},{"id":"5b5d0c3b953f4d6f9b4d5fc10663d72c","minNum":0,"maxNum":5,"money":50,"isGoBeyond":1},{"id":"5c139ebcae354dcaa5112d358bc5f939","minNum":5,"maxNum":10,"money":50,"isGoBeyond":0},{"id":"a8afc6417c5f48ba998a3e120cb40f6f","minNum":5,"maxNum":10,"money":50,"isGoBeyond":1}],
     * "totalImageNum":31,"totalMoney":100}}
     */

    /**
     * taskNum : 2
     * ladder_money : 100
     * map3 : {"notOwntime11ImageNum":2,"notOwntime11Money":0,"notOwntime14Money":0,"notOwntime13Money":0,"notOwntime13":2,"notOwntime12Money":0,"notOwntime14":0,"emptyOwntime12":"0.00","notOwntime11":0,"notOwntime12":0,"notOwntime12ImageNum":2,"notOwntime13ImageNum":2,"notOwntime14ImageNum":2}
     * map2 : {"owntime21ImageNum":2,"owntime22ImageNum":2,"owntime23ImageNum":2,"owntime24ImageNum":2,"owntime21":2,"owntime22":-3.5,"owntime23":-10.4,"owntime24":-13.5,"owntime23Money":20,"emptyOwntime22":"10.00","owntime24Money":50,"emptyOwntime21":"15.00","owntime22Money":20,"emptyOwntime24":"50.00","owntime21Money":120,"emptyOwntime23":"20.00"}
     * map1 : {"owntime11ImageNum":3,"owntime12ImageNum":2,"owntime13ImageNum":1,"owntime14ImageNum":2,"owntime13Money":0,"owntime13":3,"emptyOwntime12":"10.00","owntime11":2,"owntime14":2,"owntime12":-3.5,"owntime11Money":0,"owntime12Money":0,"owntime14Money":0,"emptyOwntime11":"15.00"}
     * map4 : {"notOwntime21ImageNum":3,"notOwntime22ImageNum":4,"notOwntime23ImageNum":3,"notOwntime24ImageNum":3,"notOwntime23Money":0,"notOwntime21Money":0,"notOwntime22Money":0,"notOwntime24Money":0,"notOwntime21":0,"emptyNotOwntime24":"45.00","notOwntime22":0,"notOwntime23":0,"emptyNotOwntime23":"55.00","notOwntime24":0,"emptyNotOwntime22":"25.00","emptyNotOwntime21":"75.00"}
     * list_ladder : [{"id":"1","minNum":0,"maxNum":10,"money":120,"isGoBeyond":0},{"id":"2","minNum":0,"maxNum":10,"money":20,"isGoBeyond":1},{"id":"3","minNum":0,"maxNum":5,"money":50,"isGoBeyond":0},{"id":"5b5d0c3b953f4d6f9b4d5fc10663d72c","minNum":0,"maxNum":5,"money":50,"isGoBeyond":1},{"id":"5c139ebcae354dcaa5112d358bc5f939","minNum":5,"maxNum":10,"money":50,"isGoBeyond":0},{"id":"a8afc6417c5f48ba998a3e120cb40f6f","minNum":5,"maxNum":10,"money":50,"isGoBeyond":1}]
     * totalImageNum : 31
     * totalMoney : 100
     */

    private ResultBean result;

    /**
     * Stays null until setResult runs, so callers chaining into getMap1 or getList_ladder must
     * check it first.
     */
    public ResultBean getResult() {
        return result;
    }

    /**
     * Stores the reference as given, so later changes made to that ResultBean show through this
     * bean as well.
     */
    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Body of the result key; its primitive fields read 0 and its reference fields read null until
     * set, so a zero taskNum cannot be told apart from a value that was never provided.
     */
    public static class ResultBean {
        private int taskNum;
        /**
         * The underscore in ladder_money, as in list_ladder, makes the field name identical to its
         * JSON key; under name-based mapping, renaming the field alone would stop it matching that
         * key.
         */
        private double ladder_money;
        /**
         * map1 and map2 hold owntime-prefixed figures and map3 and map4 notOwntime-prefixed ones;
         * slots 11 to 14 sit in map1 and map3, slots 21 to 24 in map2 and map4.
         */
        private Map3Bean map3;
        private Map2Bean map2;
        private Map1Bean map1;
        private Map4Bean map4;
        /**
         * Not derived from the maps: in the sample the map image counts add up to 8 + 8 + 8 + 13 =
         * 37 while totalImageNum is 31, so code must not assume the total equals that sum.
         */
        private int totalImageNum;
        /**
         * Money is held as double, so amounts such as 0.1 are binary approximations; sums of
         * several money fields may need rounding before they are shown.
         */
        private double totalMoney;
        /**
         * In the sample the six rows cover the ranges 0 to 10, 0 to 5 and 5 to 10, and each range
         * appears twice, once with isGoBeyond 0 and once with 1, so a lookup by range alone can
         * match two rows.
         */
        private List<ListLadderBean> list_ladder;

        public int getTaskNum() {
            return taskNum;
        }

        public void setTaskNum(int taskNum) {
            this.taskNum = taskNum;
        }

        /**
         * Accessor names keep the underscore, so bean-property tools see ladder_money and
         * list_ladder as the property names.
         */
        public double getLadder_money() {
            return ladder_money;
        }

        public void setLadder_money(double ladder_money) {
            this.ladder_money = ladder_money;
        }

        public Map3Bean getMap3() {
            return map3;
        }

        public void setMap3(Map3Bean map3) {
            this.map3 = map3;
        }

        public Map2Bean getMap2() {
            return map2;
        }

        public void setMap2(Map2Bean map2) {
            this.map2 = map2;
        }

        /**
         * Returns the live Map1Bean rather than a copy, so setting fields on the returned object
         * changes this result too; the same holds for the other map getters.
         */
        public Map1Bean getMap1() {
            return map1;
        }

        public void setMap1(Map1Bean map1) {
            this.map1 = map1;
        }

        public int getTotalImageNum() {
            return totalImageNum;
        }

        public void setTotalImageNum(int totalImageNum) {
            this.totalImageNum = totalImageNum;
        }

        /**
         * The sample has totalMoney 100 and ladder_money 100, but nothing here keeps the two
         * equal.
         */
        public double getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(double totalMoney) {
            this.totalMoney = totalMoney;
        }

        public Map4Bean getMap4() {
            return map4;
        }

        public void setMap4(Map4Bean map4) {
            this.map4 = map4;
        }

        /**
         * Returns the stored list itself, so callers that sort, add to or remove from it change
         * what every other reader of this result sees.
         */
        public List<ListLadderBean> getList_ladder() {
            return list_ladder;
        }

        public void setList_ladder(List<ListLadderBean> list_ladder) {
            this.list_ladder = list_ladder;
        }

        /**
         * Holds slots 11 to 14 of the notOwntime series, each as an int image count, a double
         * plain value and a double Money amount; the sample's emptyOwntime12 string has no field
         * here, so that key is not kept in this bean.
         */
        public static class Map3Bean {
            /**
             * notOwntime11ImageNum : 2
             * notOwntime11Money : 0
             * notOwntime14Money : 0
             * notOwntime13Money : 0
             * notOwntime13 : 2
             * notOwntime12Money : 0
             * notOwntime14 : 0
             * emptyOwntime12 : 0.00
             * notOwntime11 : 0
             * notOwntime12 : 0
             * notOwntime12ImageNum : 2
             * notOwntime13ImageNum : 2
             * notOwntime14ImageNum : 2
             */

            private int notOwntime11ImageNum;
            /**
             * All four Money amounts are 0 in the sample while notOwntime13 is 2, so a zero Money
             * can sit beside a non-zero plain value for the same slot.
             */
            private double notOwntime11Money;
            private double notOwntime14Money;
            private double notOwntime13Money;
            private double notOwntime13;
            private double notOwntime12Money;
            private double notOwntime14;
            private double notOwntime11;
            private double notOwntime12;
            private int notOwntime12ImageNum;
            private int notOwntime13ImageNum;
            private int notOwntime14ImageNum;

            public int getNotOwntime11ImageNum() {
                return notOwntime11ImageNum;
            }

            public void setNotOwntime11ImageNum(int notOwntime11ImageNum) {
                this.notOwntime11ImageNum = notOwntime11ImageNum;
            }

            public int getNotOwntime12ImageNum() {
                return notOwntime12ImageNum;
            }

            public void setNotOwntime12ImageNum(int notOwntime12ImageNum) {
                this.notOwntime12ImageNum = notOwntime12ImageNum;
            }

            public int getNotOwntime13ImageNum() {
                return notOwntime13ImageNum;
            }

            public void setNotOwntime13ImageNum(int notOwntime13ImageNum) {
                this.notOwntime13ImageNum = notOwntime13ImageNum;
            }

            public int getNotOwntime14ImageNum() {
                return notOwntime14ImageNum;
            }

            public void setNotOwntime14ImageNum(int notOwntime14ImageNum) {
                this.notOwntime14ImageNum = notOwntime14ImageNum;
            }

            public double getNotOwntime11Money() {
                return notOwntime11Money;
            }

            public void setNotOwntime11Money(double notOwntime11Money) {
                this.notOwntime11Money = notOwntime11Money;
            }

            public double getNotOwntime14Money() {
                return notOwntime14Money;
            }

            public void setNotOwntime14Money(double notOwntime14Money) {
                this.notOwntime14Money = notOwntime14Money;
            }

            public double getNotOwntime13Money() {
                return notOwntime13Money;
            }

            public void setNotOwntime13Money(double notOwntime13Money) {
                this.notOwntime13Money = notOwntime13Money;
            }

            public double getNotOwntime13() {
                return notOwntime13;
            }

            public void setNotOwntime13(double notOwntime13) {
                this.notOwntime13 = notOwntime13;
            }

            public double getNotOwntime12Money() {
                return notOwntime12Money;
            }

            public void setNotOwntime12Money(double notOwntime12Money) {
                this.notOwntime12Money = notOwntime12Money;
            }

            public double getNotOwntime14() {
                return notOwntime14;
            }

            public void setNotOwntime14(double notOwntime14) {
                this.notOwntime14 = notOwntime14;
            }

            public double getNotOwntime11() {
                return notOwntime11;
            }

            public void setNotOwntime11(double notOwntime11) {
                this.notOwntime11 = notOwntime11;
            }

            public double getNotOwntime12() {
                return notOwntime12;
            }

            public void setNotOwntime12(double notOwntime12) {
                this.notOwntime12 = notOwntime12;
            }

        }

        /**
         * Holds slots 21 to 24 of the owntime series with the same three figures per slot; the
         * emptyOwntime21 to emptyOwntime24 strings in the sample have no field, so they are not
         * kept.
         */
        public static class Map2Bean {
            /**
             * owntime21ImageNum : 2
             * owntime22ImageNum : 2
             * owntime23ImageNum : 2
             * owntime24ImageNum : 2
             * owntime21 : 2.0
             * owntime22 : -3.5
             * owntime23 : -10.4
             * owntime24 : -13.5
             * owntime23Money : 20.0
             * emptyOwntime22 : 10.00
             * owntime24Money : 50.0
             * emptyOwntime21 : 15.00
             * owntime22Money : 20.0
             * emptyOwntime24 : 50.00
             * owntime21Money : 120.0
             * emptyOwntime23 : 20.00
             */

            private int owntime21ImageNum;
            /**
             * Image counts are ints; in the sample each of the four slots has 2, adding up to 8
             * for this map.
             */
            private int owntime22ImageNum;
            private int owntime23ImageNum;
            private int owntime24ImageNum;
            /**
             * Plain values can be negative and fractional: the sample gives 2, -3.5, -10.4 and
             * -13.5 for slots 21 to 24, so they must stay double and must not be read as counts.
             */
            private double owntime21;
            private double owntime22;
            private double owntime23;
            private double owntime24;
            /**
             * Unlike map1, whose four Money amounts are 0 in the sample, these are non-zero there:
             * 120, 20, 20 and 50 for slots 21 to 24.
             */
            private double owntime23Money;
            private double owntime24Money;
            private double owntime22Money;
            private double owntime21Money;


            public int getOwntime21ImageNum() {
                return owntime21ImageNum;
            }

            public void setOwntime21ImageNum(int owntime21ImageNum) {
                this.owntime21ImageNum = owntime21ImageNum;
            }

            public int getOwntime22ImageNum() {
                return owntime22ImageNum;
            }

            public void setOwntime22ImageNum(int owntime22ImageNum) {
                this.owntime22ImageNum = owntime22ImageNum;
            }

            public int getOwntime23ImageNum() {
                return owntime23ImageNum;
            }

            public void setOwntime23ImageNum(int owntime23ImageNum) {
                this.owntime23ImageNum = owntime23ImageNum;
            }

            public int getOwntime24ImageNum() {
                return owntime24ImageNum;
            }

            public void setOwntime24ImageNum(int owntime24ImageNum) {
                this.owntime24ImageNum = owntime24ImageNum;
            }

            public double getOwntime21() {
                return owntime21;
            }

            public void setOwntime21(double owntime21) {
                this.owntime21 = owntime21;
            }

            public double getOwntime22() {
                return owntime22;
            }

            public void setOwntime22(double owntime22) {
                this.owntime22 = owntime22;
            }

            public double getOwntime22Money() {
                return owntime22Money;
            }

            public void setOwntime22Money(double owntime22Money) {
                this.owntime22Money = owntime22Money;
            }

            public double getOwntime21Money() {
                return owntime21Money;
            }

            public void setOwntime21Money(double owntime21Money) {
                this.owntime21Money = owntime21Money;
            }


            public double getOwntime23() {
                return owntime23;
            }

            public void setOwntime23(double owntime23) {
                this.owntime23 = owntime23;
            }

            public double getOwntime24() {
                return owntime24;
            }

            public void setOwntime24(double owntime24) {
                this.owntime24 = owntime24;
            }

            public double getOwntime23Money() {
                return owntime23Money;
            }

            public void setOwntime23Money(double owntime23Money) {
                this.owntime23Money = owntime23Money;
            }

            public double getOwntime24Money() {
                return owntime24Money;
            }

            public void setOwntime24Money(double owntime24Money) {
                this.owntime24Money = owntime24Money;
            }


        }

        /**
         * Holds slots 11 to 14 of the owntime series with the same three figures per slot as map2;
         * the sample's emptyOwntime11 and emptyOwntime12 strings have no field here.
         */
        public static class Map1Bean {
            /**
             * owntime11ImageNum : 3
             * owntime12ImageNum : 2
             * owntime13ImageNum : 1
             * owntime14ImageNum : 2
             * owntime13Money : 0
             * owntime13 : 3.0
             * emptyOwntime12 : 10.00
             * owntime11 : 2.0
             * owntime14 : 2.0
             * owntime12 : -3.5
             * owntime11Money : 0
             * owntime12Money : 0
             * owntime14Money : 0
             * emptyOwntime11 : 15.00
             */

            private int owntime11ImageNum;
            /**
             * In the sample the counts for slots 11 to 14 are 3, 2, 1 and 2, which add up to 8.
             */
            private int owntime12ImageNum;
            private int owntime13ImageNum;
            private int owntime14ImageNum;
            private double owntime13Money;
            private double owntime13;
            private double owntime11;
            private double owntime14;
            /**
             * owntime12 is -3.5 in the sample while its image count is 2, so a negative plain
             * value can sit beside a positive count.
             */
            private double owntime12;
            private double owntime11Money;
            private double owntime12Money;
            private double owntime14Money;

            public int getOwntime11ImageNum() {
                return owntime11ImageNum;
            }

            public void setOwntime11ImageNum(int owntime11ImageNum) {
                this.owntime11ImageNum = owntime11ImageNum;
            }

            public int getOwntime12ImageNum() {
                return owntime12ImageNum;
            }

            public void setOwntime12ImageNum(int owntime12ImageNum) {
                this.owntime12ImageNum = owntime12ImageNum;
            }

            public int getOwntime13ImageNum() {
                return owntime13ImageNum;
            }

            public void setOwntime13ImageNum(int owntime13ImageNum) {
                this.owntime13ImageNum = owntime13ImageNum;
            }

            public int getOwntime14ImageNum() {
                return owntime14ImageNum;
            }

            public void setOwntime14ImageNum(int owntime14ImageNum) {
                this.owntime14ImageNum = owntime14ImageNum;
            }

            public double getOwntime13Money() {
                return owntime13Money;
            }

            public void setOwntime13Money(double owntime13Money) {
                this.owntime13Money = owntime13Money;
            }

            public double getOwntime11() {
                return owntime11;
            }

            public void setOwntime11(double owntime11) {
                this.owntime11 = owntime11;
            }

            public double getOwntime14() {
                return owntime14;
            }

            public void setOwntime14(double owntime14) {
                this.owntime14 = owntime14;
            }

            public double getOwntime12() {
                return owntime12;
            }

            public void setOwntime12(double owntime12) {
                this.owntime12 = owntime12;
            }

            public double getOwntime13() {
                return owntime13;
            }

            public void setOwntime13(double owntime13) {
                this.owntime13 = owntime13;
            }

            public double getOwntime12Money() {
                return owntime12Money;
            }

            public void setOwntime12Money(double owntime12Money) {
                this.owntime12Money = owntime12Money;
            }

            public double getOwntime14Money() {
                return owntime14Money;
            }

            public void setOwntime14Money(double owntime14Money) {
                this.owntime14Money = owntime14Money;
            }

            public double getOwntime11Money() {
                return owntime11Money;
            }

            public void setOwntime11Money(double owntime11Money) {
                this.owntime11Money = owntime11Money;
            }


        }

        /**
         * Holds slots 21 to 24 of the notOwntime series. Its sample strings are named
         * emptyNotOwntime21 to emptyNotOwntime24, unlike map3's emptyOwntime12, and neither kind
         * has a field.
         */
        public static class Map4Bean {
            /**
             * notOwntime21ImageNum : 3
             * notOwntime22ImageNum : 4
             * notOwntime23ImageNum : 3
             * notOwntime24ImageNum : 3
             * notOwntime23Money : 0
             * notOwntime21Money : 0
             * notOwntime22Money : 0
             * notOwntime24Money : 0
             * notOwntime21 : 0
             * emptyNotOwntime24 : 45.00
             * notOwntime22 : 0
             * notOwntime23 : 0
             * emptyNotOwntime23 : 55.00
             * notOwntime24 : 0
             * emptyNotOwntime22 : 25.00
             * emptyNotOwntime21 : 75.00
             */

            private int notOwntime21ImageNum;
            /**
             * In the sample the counts for slots 21 to 24 are 3, 4, 3 and 3, which add up to 13,
             * the largest of the four maps.
             */
            private int notOwntime22ImageNum;
            private int notOwntime23ImageNum;
            private int notOwntime24ImageNum;
            private double notOwntime23Money;
            private double notOwntime21Money;
            private double notOwntime22Money;
            private double notOwntime24Money;
            /**
             * All four plain values and all four Money amounts are 0 in the sample, while the
             * unkept emptyNotOwntime strings range from 25.00 to 75.00.
             */
            private double notOwntime21;
            private double notOwntime22;
            private double notOwntime23;
            private double notOwntime24;

            public int getNotOwntime21ImageNum() {
                return notOwntime21ImageNum;
            }

            public void setNotOwntime21ImageNum(int notOwntime21ImageNum) {
                this.notOwntime21ImageNum = notOwntime21ImageNum;
            }

            public int getNotOwntime22ImageNum() {
                return notOwntime22ImageNum;
            }

            public void setNotOwntime22ImageNum(int notOwntime22ImageNum) {
                this.notOwntime22ImageNum = notOwntime22ImageNum;
            }

            public int getNotOwntime23ImageNum() {
                return notOwntime23ImageNum;
            }

            public void setNotOwntime23ImageNum(int notOwntime23ImageNum) {
                this.notOwntime23ImageNum = notOwntime23ImageNum;
            }

            public int getNotOwntime24ImageNum() {
                return notOwntime24ImageNum;
            }

            public void setNotOwntime24ImageNum(int notOwntime24ImageNum) {
                this.notOwntime24ImageNum = notOwntime24ImageNum;
            }

            /**
             * The one-line accessors here work the same way as the multi-line ones; each returns
             * or stores only its own field.
             */
            public double getNotOwntime21(){return notOwntime21;}

            public void setNotOwntime21(double notOwntime21){ this.notOwntime21 = notOwntime21;}

            public double getNotOwntime21Money() {
                return notOwntime21Money;
            }

            public void setNotOwntime21Money(double notOwntime21Money){this.notOwntime21Money = notOwntime21Money;}

            public double getNotOwntime24(){return notOwntime24;}

            public void setNotOwntime24(double notOwntime24){
                this.notOwntime24 = notOwntime24;
            }

            public double getNotOwntime24Money() {
                return notOwntime24Money;
            }

            public void setNotOwntime24Money(double notOwntime24Money) { this.notOwntime24Money = notOwntime24Money;}

            public double getNotOwntime22() {
                return notOwntime22;
            }

            public void setNotOwntime22(double notOwntime22) {
                this.notOwntime22 = notOwntime22;
            }

            public double getNotOwntime23(){return notOwntime23;}

            public void setNotOwntime23(double notOwntime23){ this.notOwntime23 = notOwntime23;}

            public double getNotOwntime22Money() {
                return notOwntime22Money;
            }

            public void setNotOwntime22Money(double notOwntime22Money) {
                this.notOwntime22Money = notOwntime22Money;
            }

            public double getNotOwntime23Money(){return notOwntime23Money;}

            public void setNotOwntime23Money(double notOwntime23Money){this.notOwntime23Money = notOwntime23Money;}

        }

        /**
         * One ladder row: a minNum to maxNum range, a money amount and an isGoBeyond int. The
         * record fields from sort onward appear in the row note below but not in the list_ladder
         * sample, so rows built from that sample leave them at 0 or null.
         */
        public static class ListLadderBean {
            /**
             * id : 1
             * minNum : 0
             * maxNum : 10
             * money : 120
             * isGoBeyond : 0
             * sort : 0
             * updateDate : 1535698822000
             * delFlag : 0
             * createBy : {"id":"1"}
             * createDate : 1535698823000
             * updateBy : {"id":"1"}
             * remarks : 测试
             * plan : {"id":"2"}
             * ladderName : 测试用例
             */

            private String id;
            /**
             * The sample ranges share an endpoint (0 to 5 and 5 to 10), and nothing here marks a
             * bound as inclusive or exclusive; that is settled by whatever code compares counts
             * against them.
             */
            private int minNum;
            private int maxNum;
            private double money;
            /**
             * An int rather than a boolean: the sample uses 0 and 1, but any other integer is also
             * stored as is.
             */
            private int isGoBeyond;
            /**
             * A String even though the row note shows sort as 0, so numeric ordering needs parsing
             * first; compared as text, "10" sorts before "9".
             */
            private String sort;
            /**
             * A long because values of the listed size have thirteen digits, beyond int's maximum
             * of 2147483647; createDate is a long for the same reason.
             */
            private long updateDate;
            private CreateByBean createBy;
           private long createDate;
            private UpdateByBean updateBy;
            private String remarks;
            private PlanBean plan;
            private String ladderName;
            /**
             * A String, so compare it with "0" as text, not with the number 0.
             */
            private String delFlag;

            /**
             * Ids are Strings: the sample mixes short ids such as "1" with 32-character
             * hexadecimal ids, so compare them with equals and never parse them as numbers.
             */
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getMinNum() {
                return minNum;
            }

            public void setMinNum(int minNum) {
                this.minNum = minNum;
            }

            public int getMaxNum() {
                return maxNum;
            }

            public void setMaxNum(int maxNum) {
                this.maxNum = maxNum;
            }

            public double getMoney() {
                return money;
            }

            public void setMoney(double money) {
                this.money = money;
            }

            public int getIsGoBeyond() {
                return isGoBeyond;
            }

            public void setIsGoBeyond(int isGoBeyond) {
                this.isGoBeyond = isGoBeyond;
            }


            /**
             * Null unless a createBy object was set, so getCreateBy().getId() needs a null check;
             * the same holds for getUpdateBy and getPlan.
             */
            public CreateByBean getCreateBy() {
                return createBy;
            }

            public void setCreateBy(CreateByBean createBy) {
                this.createBy = createBy;
            }

            public UpdateByBean getUpdateBy() {
                return updateBy;
            }

            public void setUpdateBy(UpdateByBean updateBy) {
                this.updateBy = updateBy;
            }

            public String getRemarks() {
                return remarks;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public PlanBean getPlan() {
                return plan;
            }

            public void setPlan(PlanBean plan) {
                this.plan = plan;
            }

            public String getLadderName() {
                return ladderName;
            }

            public void setLadderName(String ladderName) {
                this.ladderName = ladderName;
            }



            public String getSort() {
                return sort;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            public String getDelFlag() {
                return delFlag;
            }

            public void setDelFlag(String delFlag) {
                this.delFlag = delFlag;
            }

            public long getUpdateDate() {
                return updateDate;
            }

            public void setUpdateDate(long updateDate) {
                this.updateDate = updateDate;
            }

            public long getCreateDate() {
                return createDate;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            /**
             * Wraps only an id, as do UpdateByBean and PlanBean; the three have the same shape but
             * are distinct types, so an instance of one cannot be passed where another is
             * expected.
             */
            public static class CreateByBean {
                /**
                 * id : 1
                 */

                private String id;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }
            }

            /**
             * Same single-id shape as CreateByBean; the row note shows "1" in both.
             */
            public static class UpdateByBean {
                /**
                 * id : 1
                 */

                private String id;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }
            }

            /**
             * Single-id reference; the row note shows "2", different from the createBy and
             * updateBy ids.
             */
            public static class PlanBean {
                /**
                 * id : 2
                 */

                private String id;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }
            }
        }
    }
}
