package com.qq.control.bean;

//配置文件 selectModule 列表项（无字段被读取）
public class SelectMoudleList {
}
