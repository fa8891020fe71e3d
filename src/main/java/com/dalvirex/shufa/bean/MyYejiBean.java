/*
 * Holds a summary inside one ResultBean: whole-number counts as int and three proportions as
 * double. Nothing is computed here. Getters return what was set, or 0 and 0.0 for anything never
 * set.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

public class MyYejiBean extends BaseBean {

	private ResultBean result;

	public ResultBean getResult() {
		return result;
	}

	public void setResult(ResultBean result) {
		this.result = result;
	}

	/**
	 * Most media counts come in pairs, such as audio and audioMonth or image and imageMonth. Each
	 * is a separate field with no link to its partner, so setting one leaves the other unchanged.
	 */
	public static class ResultBean {

		private int audioMonth;
		private int completeTaskNum;
		private int imageMonth;
		private int videoMonth;
		/**
		 * proportion, proportionToDay and workProportion are stored as given. No count field feeds
		 * them, so they are not recomputed when taskNum or completeTaskNum changes.
		 */
		private double proportion;
		private double proportionToDay;
		private int audio;
		private int video;
		private int studentNum;
		private int taskNum;
		private int sourceMaterialMonth;
		private int image;
        /**
         * noteCount, like sourceMaterialMonth, stands alone, with no paired monthly or overall
         * field.
         */
        private int noteCount;
		private double workProportion;

        public int getNoteCount() {
            return noteCount;
        }

        public void setNoteCount(int noteCount) {
            this.noteCount = noteCount;
        }

        public double getWorkProportion() {
            return workProportion;
        }

        public void setWorkProportion(double workProportion) {
            this.workProportion = workProportion;
        }

        public int getSourceMaterialMonth() {
            return sourceMaterialMonth;
        }

        public void setSourceMaterialMonth(int sourceMaterialMonth) {
            this.sourceMaterialMonth = sourceMaterialMonth;
        }

        public int getImage() {
			return image;
		}

		public void setImage(int image) {
			this.image = image;
		}

		public int getAudioMonth() {
			return audioMonth;
		}

		public void setAudioMonth(int audioMonth) {
			this.audioMonth = audioMonth;
		}

		public int getCompleteTaskNum() {
			return completeTaskNum;
		}

		public void setCompleteTaskNum(int completeTaskNum) {
			this.completeTaskNum = completeTaskNum;
		}

		public int getImageMonth() {
			return imageMonth;
		}

		public void setImageMonth(int imageMonth) {
			this.imageMonth = imageMonth;
		}

		public int getVideoMonth() {
			return videoMonth;
		}

		public void setVideoMonth(int videoMonth) {
			this.videoMonth = videoMonth;
		}

		public double getProportion() {
			return proportion;
		}

		public void setProportion(double proportion) {
			this.proportion = proportion;
		}

		public double getProportionToDay() {
			return proportionToDay;
		}

		public void setProportionToDay(double proportionToDay) {
			this.proportionToDay = proportionToDay;
		}

		public int getAudio() {
			return audio;
		}

		public void setAudio(int audio) {
			this.audio = audio;
		}

		public int getVideo() {
			return video;
		}

		public void setVideo(int video) {
			this.video = video;
		}

		public int getStudentNum() {
			return studentNum;
		}

		public void setStudentNum(int studentNum) {
			this.studentNum = studentNum;
		}

		public int getTaskNum() {
			return taskNum;
		}

		public void setTaskNum(int taskNum) {
			this.taskNum = taskNum;
		}
	}
}
