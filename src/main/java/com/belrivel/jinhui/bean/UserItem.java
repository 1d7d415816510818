/*
 * Serializable user record of id, nickname, hospital, position, avatar, age and sex strings,
 * nested in the feedback, question and QA items.
 */
package com.belrivel.jinhui.bean;

import java.io.Serializable;

public class UserItem implements Serializable {
    public String id;
    public String nickname;
    public String hospital;
    public String position;
    public String avatar;
    public String age;
    public String sex;
}
