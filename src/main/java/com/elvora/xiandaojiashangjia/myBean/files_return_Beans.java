/*
 * Response object extending BaseResponse that carries a list of URL strings.
 */
package com.elvora.xiandaojiashangjia.myBean;

import com.lixin.commonlibrary.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class files_return_Beans extends BaseResponse {


    List<String> urls;

/**
 * Creates and stores an empty list when none is set, so it never returns null.
 */
public List<String>getUrls(){
        if (urls==null){
        urls=new ArrayList<>();
        }

        return urls;
        }

public void setUrls(List<String>urls){
        this.urls=urls;
        }
        }
