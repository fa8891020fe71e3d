/*
 * Holds a progress response as plain data: one ResultBean carrying two top-level lists of scoring
 * records, plus a nested group that repeats both lists under a title. Every class here is a static
 * holder with paired getters and setters and no logic, so nothing is validated, copied or
 * computed. Callers go through getResult and then to the lists or the grouped object. They must
 * null-check each object and list, since reference fields stay null until set while numeric fields
 * start at zero.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

public class MyProgressListBean extends BaseBean {

	/**
	 * Null until setResult runs, so getResult can return null and callers must check it before
	 * reaching into the lists.
	 */
	private ResultBean result;

	public ResultBean getResult() {
		return result;
	}

	public void setResult(ResultBean result) {
		this.result = result;
	}

	/**
	 * Holds three fields: zuoYePingFenList2 wraps a titled group, while daTiDeFenList and
	 * zuoYePingFenList sit here directly. The group's lists use the same element classes, so code
	 * that reads one element works on items from either place.
	 */
	public static class ResultBean {

		private ZuoYePingFenList2Bean zuoYePingFenList2;
		private List<DaTiDeFenListBean> daTiDeFenList;
		private List<ZuoYePingFenListBean> zuoYePingFenList;

		public ZuoYePingFenList2Bean getZuoYePingFenList2() {
			return zuoYePingFenList2;
		}

		public void setZuoYePingFenList2(ZuoYePingFenList2Bean zuoYePingFenList2) {
			this.zuoYePingFenList2 = zuoYePingFenList2;
		}

		/**
		 * Returns the stored list itself, not a copy, so changes a caller makes to it show up in
		 * this bean.
		 */
		public List<DaTiDeFenListBean> getDaTiDeFenList() {
			return daTiDeFenList;
		}

		/**
		 * Keeps the passed reference as is; a null or empty list is stored unchanged.
		 */
		public void setDaTiDeFenList(List<DaTiDeFenListBean> daTiDeFenList) {
			this.daTiDeFenList = daTiDeFenList;
		}

		public List<ZuoYePingFenListBean> getZuoYePingFenList() {
			return zuoYePingFenList;
		}

		public void setZuoYePingFenList(List<ZuoYePingFenListBean> zuoYePingFenList) {
			this.zuoYePingFenList = zuoYePingFenList;
		}

		/**
		 * One scoring record. create_date and update_date are long, so values past the int range
		 * fit. credit and type are int and read 0 when never set, while every String field reads
		 * null.
		 */
		public static class ZuoYePingFenListBean {

			private String class_name;
			private long create_date;
			private int credit;
			private String del_flag;
			private String id;
			private String member;
			private String remarks;
			private String replay_audio;
			private String reply_image;
			private String reply_member;
			private String reply_video;
			private String reply_written;
			private String status;
			private String task_audio;
			private String task_class_id;
			private String task_img;
			private String task_video;
			private String task_written;
			private int type;
            private long update_date;

			public String getDel_flag() {
				return del_flag;
			}

			public void setDel_flag(String del_flag) {
				this.del_flag = del_flag;
			}

			public String getTask_video() {
				return task_video;
			}

			public void setTask_video(String task_video) {
				this.task_video = task_video;
			}

			public String getTask_written() {
				return task_written;
			}

			public void setTask_written(String task_written) {
				this.task_written = task_written;
			}

			public int getType() {
				return type;
			}

			public void setType(int type) {
				this.type = type;
			}

            public long getUpdate_date() {
                return update_date;
            }

            public void setUpdate_date(long update_date) {
                this.update_date = update_date;
            }

            public String getReply_written() {
				return reply_written;
			}

			public void setReply_written(String reply_written) {
				this.reply_written = reply_written;
			}

			public String getReply_image() {
				return reply_image;
			}

			public void setReply_image(String reply_image) {
				this.reply_image = reply_image;
			}

			public String getTask_class_id() {
				return task_class_id;
			}

			public void setTask_class_id(String task_class_id) {
				this.task_class_id = task_class_id;
			}

			public String getMember() {
				return member;
			}

			public void setMember(String member) {
				this.member = member;
			}

			public String getReply_member() {
				return reply_member;
			}

			public void setReply_member(String reply_member) {
				this.reply_member = reply_member;
			}

			public String getReply_video() {
				return reply_video;
			}

			public void setReply_video(String reply_video) {
				this.reply_video = reply_video;
			}

			public String getReplay_audio() {
				return replay_audio;
			}

			public void setReplay_audio(String replay_audio) {
				this.replay_audio = replay_audio;
			}

			public String getId() {
				return id;
			}

			public void setId(String id) {
				this.id = id;
			}

			public String getTask_img() {
				return task_img;
			}

			public void setTask_img(String task_img) {
				this.task_img = task_img;
			}

			public long getCreate_date() {
				return create_date;
			}

			public void setCreate_date(long create_date) {
				this.create_date = create_date;
			}

			public int getCredit() {
				return credit;
			}

			public void setCredit(int credit) {
				this.credit = credit;
			}

			public String getTask_audio() {
				return task_audio;
			}

			public void setTask_audio(String task_audio) {
				this.task_audio = task_audio;
			}

			public String getClass_name() {
				return class_name;
			}

			public void setClass_name(String class_name) {
				this.class_name = class_name;
			}

			public String getRemarks() {
				return remarks;
			}

			public void setRemarks(String remarks) {
				this.remarks = remarks;
			}

			public String getStatus() {
				return status;
			}

			public void setStatus(String status) {
				this.status = status;
			}
		}

		/**
		 * credit here is a String, unlike the int credit of ZuoYePingFenListBean, so it must be
		 * parsed before any arithmetic and the two cannot be summed directly.
		 */
		public static class DaTiDeFenListBean {

			private String credit;
			private String name;

			public String getName() {
				return name;
			}

			public void setName(String name) {
				this.name = name;
			}

			public String getCredit() {
				return credit;
			}

			public void setCredit(String credit) {
				this.credit = credit;
			}
		}

		/**
		 * Pairs a title with lists of the same element classes that ResultBean holds at its top
		 * level. These are separate fields, so filling one set leaves the other as it was.
		 */
		public static class ZuoYePingFenList2Bean {

			private String title;
			private List<ZuoYePingFenListBean> zuoYePingFenList;
			private List<DaTiDeFenListBean> daTiDeFenList;

			public String getTitle() {
				return title;
			}

			public void setTitle(String title) {
				this.title = title;
			}

			/**
			 * Like the outer getters, this hands back the stored reference, which may be null.
			 */
			public List<ZuoYePingFenListBean> getZuoYePingFenList() {
				return zuoYePingFenList;
			}

			public void setZuoYePingFenList(List<ZuoYePingFenListBean> zuoYePingFenList) {
				this.zuoYePingFenList = zuoYePingFenList;
			}

			public List<DaTiDeFenListBean> getDaTiDeFenList() {
				return daTiDeFenList;
			}

			public void setDaTiDeFenList(List<DaTiDeFenListBean> daTiDeFenList) {
				this.daTiDeFenList = daTiDeFenList;
			}

		}
	}
}
