/*
 * Carries a salary-detail response: a ResultBean with three text totals and three groups of line
 * items, each group a static holder of int fields. All classes here are getters and setters only,
 * and no total is derived from the items. So summation, totalAmount and totalAmount_right are
 * shown as received and need not match the item values. Callers go through getResult, then
 * getBasicsMap, getAchievements or getSubsidy, checking each for null, because object fields start
 * null while every int item starts at 0.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

public class MySalaryDetailsBean extends BaseBean {

	/**
	 * Null until setResult runs.
	 */
	private ResultBean result;

	public ResultBean getResult() {
		return result;
	}

	public void setResult(ResultBean result) {
		this.result = result;
	}

	/**
	 * Mixes text totals with int groups. The three String fields hold whatever text was set, so
	 * formatting or parsing them is left to the caller.
	 */
	public static class ResultBean {

		private String totalAmount;
		private AchievementsBean achievements;
		private SubsidyBean subsidy;
		private BasicsMapBean basicsMap;
		private String summation;
		/**
		 * totalAmount_right is a separate String from totalAmount; neither accessor reads or
		 * updates the other.
		 */
		private String totalAmount_right;

		public String getTotalAmount_right() {
			return totalAmount_right;
		}

		public void setTotalAmount_right(String totalAmount_right) {
			this.totalAmount_right = totalAmount_right;
		}

		public String getSummation() {
			return summation;
		}

		public void setSummation(String summation) {
			this.summation = summation;
		}

		public BasicsMapBean getBasicsMap() {
			return basicsMap;
		}

		public void setBasicsMap(BasicsMapBean basicsMap) {
			this.basicsMap = basicsMap;
		}

		public String getTotalAmount() {
			return totalAmount;
		}

		public void setTotalAmount(String totalAmount) {
			this.totalAmount = totalAmount;
		}

		public AchievementsBean getAchievements() {
			return achievements;
		}

		public void setAchievements(AchievementsBean achievements) {
			this.achievements = achievements;
		}

		public SubsidyBean getSubsidy() {
			return subsidy;
		}

		public void setSubsidy(SubsidyBean subsidy) {
			this.subsidy = subsidy;
		}

		/**
		 * Four int items. An item never set reads as 0, so a zero cannot tell an absent value from
		 * a real zero.
		 */
		public static class SubsidyBean {

			private int zsbt;
			private int qtdc;
			private int dhbt;
			private int jtbt;

			public int getZsbt() {
				return zsbt;
			}

			public void setZsbt(int zsbt) {
				this.zsbt = zsbt;
			}

			public int getQtdc() {
				return qtdc;
			}

			public void setQtdc(int qtdc) {
				this.qtdc = qtdc;
			}

			public int getDhbt() {
				return dhbt;
			}

			public void setDhbt(int dhbt) {
				this.dhbt = dhbt;
			}

			public int getJtbt() {
				return jtbt;
			}

			public void setJtbt(int jtbt) {
				this.jtbt = jtbt;
			}
		}

		/**
		 * The largest group, with seventeen int items and one getter and setter for each. Adding
		 * an item needs its field plus both accessors before callers can reach it.
		 */
		public static class AchievementsBean {

			private int bcjj;
			private int qtsc;
			private int lsxktc;
			private int lszhxstc;
			/**
			 * gsyjtc1 to gsyjtc3 and bmyjtc1 to bmyjtc2 are separate numbered fields rather than
			 * an array, so each is read through its own accessor and cannot be looped over.
			 */
			private int gsyjtc3;
			private int xsxstc;
			private int spsc;
			private int xxxsqdtc;
			private int xxxsbdtc;
			private int bmyjtc2;
			private int tpsc;
			private int bmyjtc1;
			private int gsyjtc1;
			private int gsyjtc2;
			private int wzsc;
			private int zyyj;
            private int zyyjjt;

			public int getWzsc() {
				return wzsc;
			}

			public void setWzsc(int wzsc) {
				this.wzsc = wzsc;
			}

			public int getQtsc() {
				return qtsc;
			}

			public void setQtsc(int qtsc) {
				this.qtsc = qtsc;
			}

			public int getZyyj() {
				return zyyj;
			}

			public void setZyyj(int zyyj) {
				this.zyyj = zyyj;
			}

			public int getZyyjjt() {
				return zyyjjt;
			}

			public void setZyyjjt(int zyyjjt) {
				this.zyyjjt = zyyjjt;
			}

			public int getBcjj() {
				return bcjj;
			}

			public void setBcjj(int bcjj) {
				this.bcjj = bcjj;
			}

			public int getLsxktc() {
				return lsxktc;
			}

			public void setLsxktc(int lsxktc) {
				this.lsxktc = lsxktc;
			}

			public int getLszhxstc() {
				return lszhxstc;
			}

			public void setLszhxstc(int lszhxstc) {
				this.lszhxstc = lszhxstc;
			}

			public int getXsxstc() {
				return xsxstc;
			}

			public void setXsxstc(int xsxstc) {
				this.xsxstc = xsxstc;
			}

			public int getSpsc() {
				return spsc;
			}

			public void setSpsc(int spsc) {
				this.spsc = spsc;
			}

			public int getXxxsqdtc() {
				return xxxsqdtc;
			}

			public void setXxxsqdtc(int xxxsqdtc) {
				this.xxxsqdtc = xxxsqdtc;
			}

			public int getXxxsbdtc() {
				return xxxsbdtc;
			}

			public void setXxxsbdtc(int xxxsbdtc) {
				this.xxxsbdtc = xxxsbdtc;
			}

			public int getBmyjtc2() {
				return bmyjtc2;
			}

			public void setBmyjtc2(int bmyjtc2) {
				this.bmyjtc2 = bmyjtc2;
			}

			public int getTpsc() {
				return tpsc;
			}

			public void setTpsc(int tpsc) {
				this.tpsc = tpsc;
			}

			public int getBmyjtc1() {
				return bmyjtc1;
			}

			public void setBmyjtc1(int bmyjtc1) {
				this.bmyjtc1 = bmyjtc1;
			}

			public int getGsyjtc2() {
				return gsyjtc2;
			}

			public void setGsyjtc2(int gsyjtc2) {
				this.gsyjtc2 = gsyjtc2;
			}

			public int getGsyjtc3() {
				return gsyjtc3;
			}

			public void setGsyjtc3(int gsyjtc3) {
				this.gsyjtc3 = gsyjtc3;
			}

			public int getGsyjtc1() {
				return gsyjtc1;
			}

			public void setGsyjtc1(int gsyjtc1) {
				this.gsyjtc1 = gsyjtc1;
			}
		}

		/**
		 * Ten int items in the same pattern. Nothing here adds them up, so any sum over them is
		 * made by callers.
		 */
		public static class BasicsMapBean {

			private int zskz;
			private int gwgz;
			private int qt;
			private int gjj;
			private int bsj;
			private int jbgz;
			private int qqj;
			private int djgs;
			/**
			 * sbGs keeps its mixed case in the field and in getSbGs/setSbGs, unlike sbgr beside
			 * it, so renaming it means changing all three together.
			 */
			private int sbGs;
			private int sbgr;

			public int getZskz() {
				return zskz;
			}

			public void setZskz(int zskz) {
				this.zskz = zskz;
			}

			public int getGwgz() {
				return gwgz;
			}

			public void setGwgz(int gwgz) {
				this.gwgz = gwgz;
			}

			public int getQt() {
				return qt;
			}

			public void setQt(int qt) {
				this.qt = qt;
			}

			public int getGjj() {
				return gjj;
			}

			public void setGjj(int gjj) {
				this.gjj = gjj;
			}

			public int getBsj() {
				return bsj;
			}

			public void setBsj(int bsj) {
				this.bsj = bsj;
			}

			public int getJbgz() {
				return jbgz;
			}

			public void setJbgz(int jbgz) {
				this.jbgz = jbgz;
			}

			public int getQqj() {
				return qqj;
			}

			public void setQqj(int qqj) {
				this.qqj = qqj;
			}

			public int getDjgs() {
				return djgs;
			}

			public void setDjgs(int djgs) {
				this.djgs = djgs;
			}

			public int getSbGs() {
				return sbGs;
			}

			public void setSbGs(int sbGs) {
				this.sbGs = sbGs;
			}

			public int getSbgr() {
				return sbgr;
			}

			public void setSbgr(int sbgr) {
				this.sbgr = sbgr;
			}
		}
	}
}
