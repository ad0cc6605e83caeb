/*
 * Response parser for a comment list: data holds a size count and the comments, each with author,
 * content, reply and status fields.
 */
package com.bz365.project.beans;

import com.bz365.bzcommon.bean.BaseParser;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommentListParser extends BaseParser {

	public DataBean data;
	public int mqCode;

	public static class DataBean {
		/**
		 * Count sent alongside the list; nothing here ties it to comments.size().
		 */
		public int commentsSize;
		public List<CommentsBean> comments;

		public static class CommentsBean {
			/**
			 * flag : 0
			 * commentId : 19
			 * openId :
			 * unionId :
			 * nickName :
			 * headImgUrl :
			 * commentContent : 厉害了
			 * answer :
			 * questionId : 10
			 * createTime : 2018-04-30 12:21:38
			 * status : 0
			 * isAnonymous : 1
			 * isReply : 2
			 * replyTime : null
			 */

			public int userId;
			public String userName;
			public int flag;
			public int commentId;
			public String mobile;
			public String openId;
			public String unionId;
			public String nickName;
			public String headImgUrl;
			public String commentContent;
			public String answer;
			public int questionId;
			public String createTime;
			/**
			 * Gson fills statusX from the JSON key "status".
			 */
			@SerializedName("status")
			public int statusX;
			public int isAnonymous;
			public int isReply;
			/**
			 * replyTime can arrive as null, which a String field holds as-is.
			 */
			public String replyTime;
		}
	}
}
