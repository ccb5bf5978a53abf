// Stand-in for the NewbieGuide 2.x library (com.app.hubert.guide.model.RelativeGuide): the type of
// the last argument of GuidePage.addHighLight; the app passes null and nothing here uses it.
package com.app.hubert.guide.model;

public class RelativeGuide {
}
