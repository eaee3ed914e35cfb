// Stand-in for the 4GL runtime's HTMLVersTexte: the text of an HTML fragment.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public final class WDAPIRtf
{
	public static WDObjet htmlVersTexte(String html)
	{
		String t = html.replaceAll("(?is)<(script|style)[^>]*>.*?</\\1>", "")
			.replaceAll("(?i)<br\\s*/?>|</p>|</div>|</li>", "\n")
			.replaceAll("<[^>]*>", "");
		t = t.replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&#39;", "'").replace("&amp;", "&");
		return new WDChaineU(t);
	}
}
