/*
 * An empty class with no fields or methods, only the default constructor.
 */
package com.ralladex.wanda.mvp.bean;

public class SkillPriceBean {
}
