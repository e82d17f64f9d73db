/*
 * Subclasses JPush's JCommonService without adding or overriding any behavior.
 */
package com.calnelio.play.service;

import cn.jpush.android.service.JCommonService;

public class JMService extends JCommonService {


}
