/*
 * Empty class: it declares no fields, methods or constructors.
 */
package com.bz365.project.arouter;

public class ARouterManager {

}
