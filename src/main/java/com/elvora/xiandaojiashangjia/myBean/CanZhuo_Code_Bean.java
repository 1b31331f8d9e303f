/*
 * Holds one record of text and number fields that can pass through Java serialization; each string
 * getter turns null into "" so callers can use the value without a null check.
 */
package com.elvora.xiandaojiashangjia.myBean;

import java.io.Serializable;

public class CanZhuo_Code_Bean  implements Serializable {

    /**
     * sId is kept apart from id, and neither setter touches the other.
     */
    String sId;

    public String getsId() {
        return sId==null?"":sId;
    }

    public void setsId(String sId) {
        this.sId = sId;
    }

    String id;
    /**
     * A primitive, so it reads 0 until set.
     */
    int personNumber;
String minConsume;
    String number;

public String getId(){
        return id==null?"":id;
        }

public void setId(String id){
        this.id=id;
        }

public int getPersonNumber(){
        return personNumber;
        }

public void setPersonNumber(int personNumber){
        this.personNumber=personNumber;
        }

public String getMinConsume(){
        return minConsume==null?"":minConsume;
        }

public void setMinConsume(String minConsume){
        this.minConsume=minConsume;
        }

public String getNumber(){
        return number==null?"":number;
        }

public void setNumber(String number){
        this.number=number;
        }
        }
