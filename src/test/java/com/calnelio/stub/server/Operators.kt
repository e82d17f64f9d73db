package com.calnelio.stub.server

/** What the operators change at the backend stand-in for a home test: a configuration value (sys/queryConfigure). */
fun BackendStandIn.configure(name: String, value: String) {
    settings[name] = value
}

/** An activity the operators publish (activity/info): its page, shown on the home page and/or in the chat. */
fun BackendStandIn.publishActivity(name: String, url: String, home: Boolean, chat: Boolean) {
    this.home.publishActivity(name, url, home, chat)
}

/** A discount offer the operators make to one user (recharge/isDiscount; urlType 1 or 2): the package and price of the settings discountPackage, discountPrice. */
fun BackendStandIn.offerDiscount(userId: String, urlType: String) {
    home.offerDiscount(userId, urlType)
}

/** The operators ban a user until the given time (the lock notice the login shows: remark and time). */
fun BackendStandIn.ban(userId: String, remark: String, until: String) {
    msg.ban(userId, remark, until)
}

/** The moderators pass (or reset) a user's real-person verification. */
fun BackendStandIn.reviewRealPerson(userId: String, passed: Boolean) {
    msg.reviewRealPerson(userId, passed)
}

/** The operators ask the user's app for a snapshot of the running video call. */
fun BackendStandIn.askSnapshot(userId: String) {
    calls.askSnapshot(userId)
}

/** The operators prompt the user's app to offer a gift in the running call. */
fun BackendStandIn.promptGift(userId: String) {
    calls.promptGift(userId)
}

/** The moderators pass or refuse the WeChat number a user submitted in her settings. */
fun BackendStandIn.reviewWechat(userId: String, passed: Boolean) {
    MinePaths.reviewWechat(this, userId, passed)
}

/** The moderators pass or refuse the ID card a user submitted for real-name verification. */
fun BackendStandIn.reviewIdCard(userId: String, passed: Boolean) {
    MinePaths.reviewIdCard(this, userId, passed)
}

/** The moderators pass or refuse the home video a user submitted. */
fun BackendStandIn.reviewHomeVideo(userId: String, passed: Boolean) {
    MinePaths.reviewHomeVideo(this, userId, passed)
}

/** The moderators pass or refuse a clip a user recorded (her recordings screen offers a passed one for use). */
fun BackendStandIn.reviewAudio(userId: String, audioId: String, passed: Boolean) {
    MinePaths.reviewAudio(this, userId, audioId, passed)
}
