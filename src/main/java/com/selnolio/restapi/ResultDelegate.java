/*
 * Receives response text on the Handler thread, one callback per method.
 */
package com.selnolio.restapi;

public interface ResultDelegate {
	void getResultDelegate(QBQueries.QBQueryType _QueryType, String _Response);

	void postResultDelegate(QBQueries.QBQueryType _QueryType, String _Response);
}
