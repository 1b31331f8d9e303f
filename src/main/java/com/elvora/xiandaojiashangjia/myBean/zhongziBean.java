/*
 * Holds a user entry with avatar, nickname, id and creation date, and each String getter returns
 * an empty string instead of null. Equality and hashing use only id, so two entries with the same
 * id stand in for each other in collections even when other fields differ.
 */
package com.elvora.xiandaojiashangjia.myBean;

import java.io.Serializable;
import java.util.Objects;

public class zhongziBean implements Serializable {
  String avatar;

  public String getAvatar() {
    return avatar == null ? "" : avatar;
  }

  public void setAvatar(String avatar) {
    this.avatar = avatar;
  }

  public String getCreateDate() {
    return createDate == null ? "" : createDate;
  }

  public void setCreateDate(String createDate) {
    this.createDate = createDate;
  }

  public String getId() {
    return id == null ?"":id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getNickname() {
    return nickname == null?"":nickname;
  }

  public void setNickname(String nickname) {
    this.nickname = nickname;
  }

  String createDate;
  String id;
  String nickname;

  public zhongziBean() {
  }
  /**
   * Entries whose ids are both null compare equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof zhongziBean)) return false;
    zhongziBean that = (zhongziBean) o;
    return Objects.equals(id, that.id);
  }

  @Override
  public int hashCode() {

    return Objects.hash(id);
  }
}
