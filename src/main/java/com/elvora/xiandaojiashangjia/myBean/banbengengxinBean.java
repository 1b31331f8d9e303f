/*
 * Response object extending BaseResponse with three text fields and one integer; each string
 * getter returns "" in place of null.
 */
package com.elvora.xiandaojiashangjia.myBean;

import com.lixin.commonlibrary.base.BaseResponse;

public class banbengengxinBean extends BaseResponse {

    String file,remarks,createDate;
    /**
     * A primitive, so an unset number reads as 0, the same as a value that was set to 0.
     */
    int number;
public String getCreateDate(){
        return createDate==null?"":createDate;
        }
public void setCreateDate(String createDate){
        this.createDate=createDate;
        }
public String getFile(){
        return file==null?"":file;
        }
public void setFile(String file){
        this.file=file;
        }
public int getNumber(){
        return number;
        }
public void setNumber(int number){
        this.number=number;
        }
public String getRemarks(){
        return remarks==null?"":remarks;
        }
public void setRemarks(String remarks){
        this.remarks=remarks;
        }
        }
