package com.qq.control.bean;

//配置文件 tools 列表项（无字段被读取）
public class ToolsList {
}
