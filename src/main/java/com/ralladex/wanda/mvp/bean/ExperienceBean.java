/*
 * Groups two separate lists, one of WorkExperienceBean and one of EducationExperienceBean, behind
 * plain getters and setters.
 */
package com.ralladex.wanda.mvp.bean;

import java.util.List;

public class ExperienceBean {
    /**
     * Both lists are null until set, and the getters hand back the stored list itself, so edits
     * made through a returned list change this bean.
     */
    private List<WorkExperienceBean> workExperienceBeen;
    private List<EducationExperienceBean> educationalExperienceBeen;

    public List<WorkExperienceBean> getWorkExperienceBeen() {
        return workExperienceBeen;
    }

    public void setWorkExperienceBeen(List<WorkExperienceBean> workExperienceBeen) {
        this.workExperienceBeen = workExperienceBeen;
    }

    public List<EducationExperienceBean> getEducationalExperienceBeen() {
        return educationalExperienceBeen;
    }

    public void setEducationalExperienceBeen(List<EducationExperienceBean> educationalExperienceBeen) {
        this.educationalExperienceBeen = educationalExperienceBeen;
    }
}
