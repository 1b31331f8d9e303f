/*
 * Carries one page of earnings rows with paging counters and monthly and total earnings sums, and
 * extends BaseResponse so it can be filled as a response object. The row list is created on
 * demand, so the getter never returns null. The numeric fields read 0 until set.
 */
package com.elvora.xiandaojiashangjia.myBean;

import com.lixin.commonlibrary.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class zhongzishouyiListbean extends BaseResponse {
  List<zhongzishouyibean> dataList;

  /**
   * On the first call with no list set, this creates an empty list and keeps it. Later adds
   * through the returned list therefore stay in this object instead of being lost on a temporary
   * list.
   */
  public List<zhongzishouyibean> getDataList() {
    if( dataList == null){
      dataList = new ArrayList<>();
    }
    return dataList;
  }

  public void setDataList(List<zhongzishouyibean> dataList) {
    this.dataList = dataList;
  }

  public double getMonthEarnings() {
    return monthEarnings;
  }

  public void setMonthEarnings(double monthEarnings) {
    this.monthEarnings = monthEarnings;
  }

  public int getPageNo() {
    return pageNo;
  }

  public void setPageNo(int pageNo) {
    this.pageNo = pageNo;
  }

  public int getPageSize() {
    return pageSize;
  }

  public void setPageSize(int pageSize) {
    this.pageSize = pageSize;
  }

  public int getTotalCount() {
    return totalCount;
  }

  public void setTotalCount(int totalCount) {
    this.totalCount = totalCount;
  }

  public double getTotalEarnings() {
    return totalEarnings;
  }

  public void setTotalEarnings(double totalEarnings) {
    this.totalEarnings = totalEarnings;
  }

  public int getTotalPage() {
    return totalPage;
  }

  public void setTotalPage(int totalPage) {
    this.totalPage = totalPage;
  }

  double monthEarnings;
  int pageNo;
  int pageSize;

  int totalCount;


  double totalEarnings;
  int totalPage;

  public zhongzishouyiListbean(){}
}
