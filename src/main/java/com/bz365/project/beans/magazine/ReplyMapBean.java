/*
 * Short form of one reply: id, sameOne flag, content and nickname.
 */
package com.bz365.project.beans.magazine;

public class ReplyMapBean {

    public int id;
    public int sameOne;
    public String content;
    public String nickName;

}
