/*
 * Models a sign-in page response: a ResultBean with streak and week counters, a sign flag, a
 * CalculationBean of per-day texts, and two lists of task entries, one for the day and one for the
 * week. The classes hold data only, with getters and setters and no checks. Object and list fields
 * start null, and ints start at 0. The day and week entry classes share field names, but studyUnit
 * is a double in the day entry and a String in the week entry, so code handling both must read
 * that field separately.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

public class PageSignBean extends BaseBean {

	private ResultBean result;

	public ResultBean getResult() {
		return result;
	}

	public void setResult(ResultBean result) {
		this.result = result;
	}

	public static class ResultBean {

		/**
		 * continueStudyDays, weekDays and rowno are ints stored as given; no field here derives
		 * one from another.
		 */
		private int continueStudyDays;
		private CalculationBean calculation;
		private int weekDays;
		/**
		 * studyUnit at this level is text, unlike the double studyUnit on each day entry.
		 */
		private String studyUnit;
		/**
		 * isSign is a String, not a boolean, so callers compare its text and must allow for null.
		 */
		private String isSign;
		/**
		 * Either list may be null or empty, and the getters return the stored reference without
		 * copying it.
		 */
		private List<AppSignTasksToDayBean> appSignTasksToDay;
		private List<AppSignTasksToWeekBean> appSignTasksToWeek;
		private int rowno;

		public int getRowno() {
			return rowno;
		}

		public void setRowno(int rowno) {
			this.rowno = rowno;
		}

		public int getContinueStudyDays() {
			return continueStudyDays;
		}

		public void setContinueStudyDays(int continueStudyDays) {
			this.continueStudyDays = continueStudyDays;
		}

		public CalculationBean getCalculation() {
			return calculation;
		}

		public void setCalculation(CalculationBean calculation) {
			this.calculation = calculation;
		}

		public int getWeekDays() {
			return weekDays;
		}

		public void setWeekDays(int weekDays) {
			this.weekDays = weekDays;
		}

		public String getStudyUnit() {
			return studyUnit;
		}

		public void setStudyUnit(String studyUnit) {
			this.studyUnit = studyUnit;
		}

		public String getIsSign() {
			return isSign;
		}

		public void setIsSign(String isSign) {
			this.isSign = isSign;
		}

		public List<AppSignTasksToDayBean> getAppSignTasksToDay() {
			return appSignTasksToDay;
		}

		public void setAppSignTasksToDay(List<AppSignTasksToDayBean> appSignTasksToDay) {
			this.appSignTasksToDay = appSignTasksToDay;
		}

		public List<AppSignTasksToWeekBean> getAppSignTasksToWeek() {
			return appSignTasksToWeek;
		}

		public void setAppSignTasksToWeek(List<AppSignTasksToWeekBean> appSignTasksToWeek) {
			this.appSignTasksToWeek = appSignTasksToWeek;
		}

		/**
		 * Six text fields: a rule plus one entry per day, from oneDay to fiveDay. There is no
		 * list, so a sixth day would need a new field and its accessors.
		 */
		public static class CalculationBean {

			private String rule;
			private String oneDay;
			private String twoDay;
			private String thirdDay;
			private String fourDay;
			private String fiveDay;

			public String getRule() {
				return rule;
			}

			public void setRule(String rule) {
				this.rule = rule;
			}

			public String getOneDay() {
				return oneDay;
			}

			public void setOneDay(String oneDay) {
				this.oneDay = oneDay;
			}

			public String getTwoDay() {
				return twoDay;
			}

			public void setTwoDay(String twoDay) {
				this.twoDay = twoDay;
			}

			public String getThirdDay() {
				return thirdDay;
			}

			public void setThirdDay(String thirdDay) {
				this.thirdDay = thirdDay;
			}

			public String getFourDay() {
				return fourDay;
			}

			public void setFourDay(String fourDay) {
				this.fourDay = fourDay;
			}

			public String getFiveDay() {
				return fiveDay;
			}

			public void setFiveDay(String fiveDay) {
				this.fiveDay = fiveDay;
			}
		}

		/**
		 * Per-task entry for the day list. studyUnit is its only numeric field and reads 0.0 when
		 * unset. Counts such as num, numToDay and conditionNum are Strings and need parsing before
		 * numeric comparison, because as text "10" sorts before "9".
		 */
		public static class AppSignTasksToDayBean {

			private String conditionNum;
			private String lastDate;
			private String name;
			private String num;
			private String numToDay;
			private String state;
			private double studyUnit;
			private String studyUnitMsg;
			private String studyunitHighest;
			private String taskId;
			private String type;

			public String getConditionNum() {
				return conditionNum;
			}

			public void setConditionNum(String conditionNum) {
				this.conditionNum = conditionNum;
			}

			public String getLastDate() {
				return lastDate;
			}

			public void setLastDate(String lastDate) {
				this.lastDate = lastDate;
			}

			public String getName() {
				return name;
			}

			public void setName(String name) {
				this.name = name;
			}

			public String getNum() {
				return num;
			}

			public void setNum(String num) {
				this.num = num;
			}

			public String getNumToDay() {
				return numToDay;
			}

			public void setNumToDay(String numToDay) {
				this.numToDay = numToDay;
			}

			public String getState() {
				return state;
			}

			public void setState(String state) {
				this.state = state;
			}

			/**
			 * Returns a double, so turning it into text gives the decimal form, for example 2.0
			 * rather than 2.
			 */
			public double getStudyUnit() {
				return studyUnit;
			}

			public void setStudyUnit(double studyUnit) {
				this.studyUnit = studyUnit;
			}

			public String getStudyUnitMsg() {
				return studyUnitMsg;
			}

			public void setStudyUnitMsg(String studyUnitMsg) {
				this.studyUnitMsg = studyUnitMsg;
			}

			/**
			 * studyunitHighest keeps its lower-case u, unlike studyUnit and studyUnitMsg, and its
			 * accessors follow that spelling.
			 */
			public String getStudyunitHighest() {
				return studyunitHighest;
			}

			public void setStudyunitHighest(String studyunitHighest) {
				this.studyunitHighest = studyunitHighest;
			}

			public String getTaskId() {
				return taskId;
			}

			public void setTaskId(String taskId) {
				this.taskId = taskId;
			}

			public String getType() {
				return type;
			}

			public void setType(String type) {
				this.type = type;
			}
		}

		/**
		 * Has the same field names as the day entry, but every field, studyUnit included, is a
		 * String. The two classes share no type here, so one cannot stand in for the other.
		 */
		public static class AppSignTasksToWeekBean {

			private String conditionNum;
			private String lastDate;
			private String name;
			private String num;
			private String numToDay;
			private String state;
			private String studyUnit;
			private String studyUnitMsg;
			private String studyunitHighest;
			private String taskId;
			private String type;

			public String getConditionNum() {
				return conditionNum;
			}

			public void setConditionNum(String conditionNum) {
				this.conditionNum = conditionNum;
			}

			public String getLastDate() {
				return lastDate;
			}

			public void setLastDate(String lastDate) {
				this.lastDate = lastDate;
			}

			public String getName() {
				return name;
			}

			public void setName(String name) {
				this.name = name;
			}

			public String getNum() {
				return num;
			}

			public void setNum(String num) {
				this.num = num;
			}

			public String getNumToDay() {
				return numToDay;
			}

			public void setNumToDay(String numToDay) {
				this.numToDay = numToDay;
			}

			public String getState() {
				return state;
			}

			public void setState(String state) {
				this.state = state;
			}

			/**
			 * Text form of studyUnit. Parse it before combining it with the double values from day
			 * entries.
			 */
			public String getStudyUnit() {
				return studyUnit;
			}

			public void setStudyUnit(String studyUnit) {
				this.studyUnit = studyUnit;
			}

			public String getStudyUnitMsg() {
				return studyUnitMsg;
			}

			public void setStudyUnitMsg(String studyUnitMsg) {
				this.studyUnitMsg = studyUnitMsg;
			}

			public String getStudyunitHighest() {
				return studyunitHighest;
			}

			public void setStudyunitHighest(String studyunitHighest) {
				this.studyunitHighest = studyunitHighest;
			}

			public String getTaskId() {
				return taskId;
			}

			public void setTaskId(String taskId) {
				this.taskId = taskId;
			}

			public String getType() {
				return type;
			}

			public void setType(String type) {
				this.type = type;
			}
		}
	}
}
