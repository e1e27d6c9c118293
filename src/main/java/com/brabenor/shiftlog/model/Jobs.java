package com.brabenor.shiftlog.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A job. The id is set by the caller (not auto-generated) and prefId is "job_<id>", the name of
 * the job's preference file.
 */
@Entity
public class Jobs {
    @PrimaryKey
    long id;
    String jobTitle;
    String prefId;

    public Jobs() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getPrefId() {
        return prefId;
    }

    public void setPrefId(String prefId) {
        this.prefId = prefId;
    }
}
