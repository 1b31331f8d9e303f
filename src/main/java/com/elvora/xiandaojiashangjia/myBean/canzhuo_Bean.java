/*
 * Serializable record with four string fields, two integer fields and a list of timeBean entries;
 * string getters map null to "" and the list getter never returns null.
 */
package com.elvora.xiandaojiashangjia.myBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class canzhuo_Bean  implements Serializable {
    String id,image,minConsume,number;
    /**
     * Both default to 0 when unset, as primitives.
     */
    int personNumber,preOrder;

public String getId(){
        return id==null?"":id;
        }

public void setId(String id){
        this.id=id;
        }

public String getImage(){
        return image==null?"":image;
        }

public void setImage(String image){
        this.image=image;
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

public int getPersonNumber(){
        return personNumber;
        }

public void setPersonNumber(int personNumber){
        this.personNumber=personNumber;
        }

public int getPreOrder(){
        return preOrder;
        }

public void setPreOrder(int preOrder){
        this.preOrder=preOrder;
        }


    List<timeBean>timeList;


/**
 * Creates and stores an empty ArrayList on the first call when none is set, so items added to the
 * returned list stay in this object; setTimeList(null) makes the next call start a fresh empty
 * list.
 */
public List<timeBean>getTimeList(){
        if (timeList==null){
        timeList=new ArrayList<>();
        }
        return timeList;
        }

public void setTimeList(List<timeBean>timeList){
        this.timeList=timeList;
        }
        }
