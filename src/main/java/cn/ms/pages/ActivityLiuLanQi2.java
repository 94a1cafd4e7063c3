/*
 * Empty activity that adds nothing to MyActivity's behaviour.
 */
package cn.ms.pages;

import cn.ms.zuJian.MyActivity;

public class ActivityLiuLanQi2 extends MyActivity {
}
