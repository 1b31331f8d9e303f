/*
 * One customer review; the String getters give empty text for null. Equality and hashing use only
 * the id, so collections find or dedupe a review by id whatever its other fields hold.
 */
package com.elvora.xiandaojiashangjia.myBean;

import java.util.Objects;

/**
 * 评价
 */
public class pingjia_bean {

    String id;
    String nickname;
    String avatar;
    int score;
    String content;
    String createDate;
    String replyContent;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    //评分 1-5
    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateDate() {
        return createDate == null ? "" : createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    //商家回复
    public String getReplyContent() {
        return replyContent == null ? "" : replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof pingjia_bean)) return false;
        pingjia_bean that = (pingjia_bean) o;
        // Compares the raw field, not getId, so two reviews that both lack an id count as equal. A
        // null id and an empty id differ, even though getId returns an empty string for both.
        return Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        // Hashes only id, to match equals; changing id while the object sits in a HashSet or is a
        // HashMap key would make it unfindable.
        return Objects.hash(id);
    }
}
