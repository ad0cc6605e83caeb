/*
 * Serializable holder for a single token string from a one-key login.
 */
package com.bz365.project.beans;

import java.io.Serializable;

public class OneKeyLoginBean implements Serializable{
    public String  token;
}
