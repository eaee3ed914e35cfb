/*
 * Turns a WSDL description, read from a location string, into a WsdlDocument model of schemas,
 * messages, port types, bindings and services. parse resets two static location caches, loads the
 * root XML, and hands the root definitions element to parseDefinitions, which sends each top-level
 * child to a dedicated method. A reference to a message, binding or port type that has not been
 * declared yet becomes a placeholder marked undefined, and a later declaration with the same name
 * clears that mark. Imported WSDL and schema documents are loaded recursively, and the caches
 * keyed by location stop a location from being parsed twice. Complex types are queued in
 * pendingList and resolved only after the whole tree has been read.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.core.Convert;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.debug.Debug;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.version.AndroidVersion;
import fr.pcsoft.wdjava.file.FileUtils;
import fr.pcsoft.wdjava.ws.SoapException;
import fr.pcsoft.wdjava.ws.soap.SoapVersion;
import fr.pcsoft.wdjava.ws.wsdl.schema.ComplexContent;
import fr.pcsoft.wdjava.ws.wsdl.schema.ComplexType;
import fr.pcsoft.wdjava.ws.wsdl.schema.ParticleGroup;
import fr.pcsoft.wdjava.ws.wsdl.schema.Schema;
import fr.pcsoft.wdjava.ws.wsdl.schema.SchemaElement;
import fr.pcsoft.wdjava.ws.wsdl.schema.SchemaType;
import fr.pcsoft.wdjava.ws.wsdl.schema.SimpleType;
import fr.pcsoft.wdjava.ws.wsdl.schema.TypeDerivation;
import fr.pcsoft.wdjava.xml.QName;
import fr.pcsoft.wdjava.xml.XmlException;
import fr.pcsoft.wdjava.xml.XmlUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class WsdlParser
{
	/**
	 * Tag, attribute and keyword names, each assigned once by the static initializer through
	 * decodeString and then matched against, or read from, the XML nodes.
	 */
	private static final String unusedName;
	
	private static final String serviceTag;
	
	private static final String complexTypeTag;
	
	private static final String nillableAttribut;
	
	private static final String portTag;
	
	private static final String messageKeyword;
	
	private static final String unusedLabel;
	
	private static final String soap11Namespace;
	
	private static final String allTag;
	
	private static final String restrictionTag;
	
	private static final String soapHeaderTag;
	
	private static final String locationAttribut;
	
	private static final String extraTag;
	
	private static final String operationTag;
	
	private static final String outputTag;
	
	private static final String soap12Namespace;
	
	private static final String typesTag;
	
	private static final String soapAddressTag;
	
	private static final String addressTag;
	
	public static final String extraKeyword;
	
	private static final String sequenceTag;
	
	public static final String minOccursAttribut;
	
	private static final String nameAttribut;
	
	private static final String unusedKeyword;
	
	private static final String bindingKeyword;
	
	private static final String baseAttribut;
	
	private static final String partTag;
	
	private static final String unusedValue;
	
	private static final String extraNamespace;
	
	private static final String simpleTypeTag;
	
	private static final String targetNamespaceAttribut;
	
	private static final String faultTag;
	
	public static final String formDefaultAttribut;
	
	private static final String extensionTag;
	
	private static final String schemaTag;
	
	private static final String importTag;
	
	public static final String maxOccursAttribut;
	
	private static final String commonTag;
	
	private static final String schemaLocationAttribut;
	
	private static final String definitionsTag;
	
	public static final String soapActionAttribut;
	
	private static final String inputTag;
	
	private static final String elementKeyword;
	
	private static final String redefineTag;
	
	public static final String typeAttribut;
	
	private static final String attributeTag;
	
	private static final String portTypeTag;
	
	private static final String includeTag;
	
	private static final String unusedText;
	
	private static final String complexContentTag;
	
	public static final String unboundedValue;
	
	private static final String wsdlNamespace;
	
	public static final String styleAttribut;
	
	private static final String parameterOrderAttribut;
	
	/**
	 * Nine texts used by index: 0, 2 and 7 as keys for Messages.getMessage, 1 as a separator
	 * inside a parse error, 3, 5 and 6 as assertion texts, 4 as the accepted nillable value, and 8
	 * as the log text for a failed reflective instantiation.
	 */
	private static final String[] messages;
	
	/**
	 * WSDL element names built from the WSDL namespace constant. Matching compares the full QName,
	 * so a child element in another namespace with the same local name is not accepted.
	 */
	private static final QName definitionsQName;
	
	private static final QName typesQName;
	
	private static final QName messageQName;
	
	private static final QName portTypeQName;
	
	private static final QName bindingQName;
	
	private static final QName serviceQName;
	
	private static final QName importQName;
	
	private static final QName partQName;
	
	private static final QName operationQName;
	
	private static final QName inputQName;
	
	private static final QName outputQName;
	
	private static final QName faultQName;
	
	private static final QName portQName;
	
	/**
	 * Three schema root names that share the schema tag but each use a different namespace;
	 * isSupportedNode accepts any of the three.
	 */
	private static final QName schemaQName;
	
	private static final QName altSchemaQName;
	
	private static final QName legacySchemaQName;
	
	public static final QName commonQName;
	
	/**
	 * Paired SOAP 1.1 and SOAP 1.2 names let binding, operation, header and address extensions be
	 * recognised under either SOAP namespace.
	 */
	private static final QName soap11BindingQName;
	
	private static final QName soap12BindingQName;
	
	private static final QName soap11OperationQName;
	
	private static final QName soap12OperationQName;
	
	private static final QName soap11HeaderQName;
	
	private static final QName soap12HeaderQName;
	
	private static final QName soap11AddressQName;
	
	private static final QName soap12AddressQName;
	
	public static final QName extraQName;
	
	public static final QName extraCommonQName;
	
	// Schemas already parsed, by location
	private static Map<String,Schema> schemasByLocation;
	
	// WSDL documents already parsed, by location
	private static Set<String> wsdlLocations;
	
	// Types whose resolution is deferred until the whole document has been parsed
	private LinkedList<PendingTask> pendingList = null;
	
	// Decodes a string with a rotating XOR key
	private static final String decodeString(char[] pArray)
	{
		// Works in place, so the caller's array is overwritten. The key depends on the index mod
		// 5; for example, index 7 uses the third key value, 103. Interning lets equal decoded
		// strings share a single instance.
		int t_nbChar = pArray.length;
		for(int nLp = 0;t_nbChar > nLp;nLp++)
		{
			char t_char = pArray[nLp];
			switch (nLp % 5)
			{
				case 0 : 
					t_char ^= 23;
					break;
				case 1 : 
					t_char ^= 124;
					break;
				case 2 : 
					t_char ^= 103;
					break;
				case 3 : 
					t_char ^= 15;
					break;
				default : 
					t_char ^= 73;
					break;
			}
			pArray[nLp] = t_char;
		}
		return (new String(pArray)).intern();
	}
	
	/**
	 * A one-character string gets an extra XOR with 73 at index 0, before decodeString applies its
	 * own key there; longer strings pass through unchanged.
	 */
	private static final char[] toCharArray(String pString)
	{
		char[] t_char = pString.toCharArray();
		if(t_char.length < 2)
			t_char[0] ^= 73;
		return t_char;
	}
	
	/**
	 * The string fields have to be assigned before the QName fields below, because each QName
	 * reads those strings; building the QNames first would give them null parts.
	 */
	static
	{
		String[] t_message = new String[9];
		String t_string = "";
		unusedName = decodeString(toCharArray(t_string));
		t_string = "";
		serviceTag = decodeString(toCharArray(t_string));
		t_string = "";
		complexTypeTag = decodeString(toCharArray(t_string));
		t_string = "";
		nillableAttribut = decodeString(toCharArray(t_string));
		t_string = "";
		portTag = decodeString(toCharArray(t_string));
		t_string = "";
		messageKeyword = decodeString(toCharArray(t_string));
		t_string = "";
		unusedLabel = decodeString(toCharArray(t_string));
		t_string = "";
		soap11Namespace = decodeString(toCharArray(t_string));
		t_string = "";
		allTag = decodeString(toCharArray(t_string));
		t_string = "";
		restrictionTag = decodeString(toCharArray(t_string));
		t_string = "";
		soapHeaderTag = decodeString(toCharArray(t_string));
		t_string = "";
		locationAttribut = decodeString(toCharArray(t_string));
		t_string = "";
		extraTag = decodeString(toCharArray(t_string));
		t_string = "";
		operationTag = decodeString(toCharArray(t_string));
		t_string = "";
		outputTag = decodeString(toCharArray(t_string));
		t_string = "";
		soap12Namespace = decodeString(toCharArray(t_string));
		t_string = "";
		typesTag = decodeString(toCharArray(t_string));
		t_string = "";
		soapAddressTag = decodeString(toCharArray(t_string));
		t_string = "";
		addressTag = decodeString(toCharArray(t_string));
		t_string = "";
		extraKeyword = decodeString(toCharArray(t_string));
		t_string = "";
		sequenceTag = decodeString(toCharArray(t_string));
		t_string = "";
		minOccursAttribut = decodeString(toCharArray(t_string));
		t_string = "";
		nameAttribut = decodeString(toCharArray(t_string));
		t_string = "";
		unusedKeyword = decodeString(toCharArray(t_string));
		t_string = "";
		bindingKeyword = decodeString(toCharArray(t_string));
		t_string = "";
		baseAttribut = decodeString(toCharArray(t_string));
		t_string = "";
		partTag = decodeString(toCharArray(t_string));
		t_string = "";
		unusedValue = decodeString(toCharArray(t_string));
		t_string = "";
		extraNamespace = decodeString(toCharArray(t_string));
		t_string = "";
		simpleTypeTag = decodeString(toCharArray(t_string));
		t_string = "";
		targetNamespaceAttribut = decodeString(toCharArray(t_string));
		t_string = "";
		faultTag = decodeString(toCharArray(t_string));
		t_string = "";
		formDefaultAttribut = decodeString(toCharArray(t_string));
		t_string = "";
		extensionTag = decodeString(toCharArray(t_string));
		t_string = "";
		schemaTag = decodeString(toCharArray(t_string));
		t_string = "";
		importTag = decodeString(toCharArray(t_string));
		t_string = "";
		maxOccursAttribut = decodeString(toCharArray(t_string));
		t_string = "";
		commonTag = decodeString(toCharArray(t_string));
		t_string = "";
		schemaLocationAttribut = decodeString(toCharArray(t_string));
		t_string = "";
		definitionsTag = decodeString(toCharArray(t_string));
		t_string = "";
		soapActionAttribut = decodeString(toCharArray(t_string));
		t_string = "";
		inputTag = decodeString(toCharArray(t_string));
		t_string = "";
		elementKeyword = decodeString(toCharArray(t_string));
		t_string = "";
		redefineTag = decodeString(toCharArray(t_string));
		t_string = "";
		typeAttribut = decodeString(toCharArray(t_string));
		t_string = "";
		attributeTag = decodeString(toCharArray(t_string));
		t_string = "";
		portTypeTag = decodeString(toCharArray(t_string));
		t_string = "";
		includeTag = decodeString(toCharArray(t_string));
		t_string = "";
		unusedText = decodeString(toCharArray(t_string));
		t_string = "";
		complexContentTag = decodeString(toCharArray(t_string));
		t_string = "";
		unboundedValue = decodeString(toCharArray(t_string));
		t_string = "";
		wsdlNamespace = decodeString(toCharArray(t_string));
		t_string = "";
		styleAttribut = decodeString(toCharArray(t_string));
		t_string = "";
		parameterOrderAttribut = decodeString(toCharArray(t_string));
		t_string = "";
		t_message[0] = decodeString(toCharArray(t_string));
		t_string = "";
		t_message[1] = decodeString(toCharArray(t_string));
		t_string = "";
		t_message[2] = decodeString(toCharArray(t_string));
		t_string = "";
		t_message[3] = decodeString(toCharArray(t_string));
		t_string = "";
		t_message[4] = decodeString(toCharArray(t_string));
		t_string = "";
		t_message[5] = decodeString(toCharArray(t_string));
		t_string = "";
		t_message[6] = decodeString(toCharArray(t_string));
		t_string = "";
		t_message[7] = decodeString(toCharArray(t_string));
		t_string = "";
		t_message[8] = decodeString(toCharArray(t_string));
		messages = t_message;
		// Only built after every string field above has been decoded, since each QName combines a
		// namespace field with a tag field.
		definitionsQName = new QName(wsdlNamespace,definitionsTag);
		typesQName = new QName(wsdlNamespace,typesTag);
		messageQName = new QName(wsdlNamespace,messageKeyword);
		portTypeQName = new QName(wsdlNamespace,portTypeTag);
		bindingQName = new QName(wsdlNamespace,bindingKeyword);
		serviceQName = new QName(wsdlNamespace,serviceTag);
		importQName = new QName(wsdlNamespace,importTag);
		partQName = new QName(wsdlNamespace,partTag);
		operationQName = new QName(wsdlNamespace,operationTag);
		inputQName = new QName(wsdlNamespace,inputTag);
		outputQName = new QName(wsdlNamespace,outputTag);
		faultQName = new QName(wsdlNamespace,faultTag);
		portQName = new QName(wsdlNamespace,portTag);
		t_string = "";
		schemaQName = new QName(decodeString(toCharArray(t_string)),schemaTag);
		t_string = "";
		altSchemaQName = new QName(decodeString(toCharArray(t_string)),schemaTag);
		t_string = "";
		legacySchemaQName = new QName(decodeString(toCharArray(t_string)),schemaTag);
		commonQName = new QName(wsdlNamespace,commonTag);
		soap11BindingQName = new QName(soap11Namespace,bindingKeyword);
		soap12BindingQName = new QName(soap12Namespace,bindingKeyword);
		soap11OperationQName = new QName(soap11Namespace,operationTag);
		soap12OperationQName = new QName(soap12Namespace,operationTag);
		soap11HeaderQName = new QName(soap11Namespace,soapHeaderTag);
		soap12HeaderQName = new QName(soap12Namespace,soapHeaderTag);
		soap11AddressQName = new QName(soap11Namespace,soapAddressTag);
		soap12AddressQName = new QName(soap12Namespace,soapAddressTag);
		extraQName = new QName(extraNamespace,extraTag);
		extraCommonQName = new QName(extraNamespace,commonTag);
		// Static caches shared by all instances; parse clears them at the start of every call.
		schemasByLocation = new HashMap<>();
		wsdlLocations = new HashSet<>();
	}
	
	/**
	 * Reads a complexContent element into the type's existing ComplexContent object. The extension
	 * and restriction names are built with the parent element's namespace, so matching follows
	 * whichever schema namespace the document uses. Each matching child fills the matching
	 * derivation object in place, and the same object is returned.
	 */
	private final ComplexContent parseParts(ComplexType pType,Element pEl)
			throws SoapException
	{
		ComplexContent t_content = pType.getContent();
		QName t_extensionName = new QName(pEl.getNamespaceURI(),extensionTag);
		QName t_restrictionName = new QName(pEl.getNamespaceURI(),restrictionTag);
		Element t_child = XmlUtils.getFirstChild(pEl,Element.class);
		for(;t_child != null;t_child = XmlUtils.getNextSibling(t_child,Element.class))
		{
			QName t_nameChild = XmlUtils.getQName(t_child);
			if(t_nameChild.equals(t_extensionName))
			{
				parseDerivation(pType.getSchema(),t_content.getExtension(),t_child);
			}
			else
				if(t_nameChild.equals(t_restrictionName))
				{
					parseDerivation(pType.getSchema(),t_content.getRestriction(),t_child);
				}
		}
		return t_content;
	}
	
	/**
	 * Parses a complexType element; despite its name it does not read WSDL messages.
	 * complexContent goes to parseParts, and sequence or all goes to parseChildren, which appends
	 * the element particles. The name may be null for an inline type.
	 */
	private final ComplexType parseMessage(Schema pSchema,Element pEl,boolean pTopLevel)
			throws SoapException
	{
		ComplexType t_type = pSchema.addComplexType(XmlUtils.getAttribute(nameAttribut,null,pEl),pTopLevel);
		QName t_contentName = new QName(pEl.getNamespaceURI(),complexContentTag);
		QName t_sequenceName = new QName(pEl.getNamespaceURI(),sequenceTag);
		QName t_allName = new QName(pEl.getNamespaceURI(),allTag);
		Element t_child = XmlUtils.getFirstChild(pEl,Element.class);
		for(;t_child != null;t_child = XmlUtils.getNextSibling(t_child,Element.class))
		{
			QName t_nameChild = XmlUtils.getQName(t_child);
			if(t_nameChild.equals(t_contentName))
			{
				parseParts(t_type,t_child);
			}
			else
				if((t_nameChild.equals(t_sequenceName))
						|| (t_nameChild.equals(t_allName)))
				{
					parseChildren(pSchema,t_type,t_child);
				}
		}
		// Created on first use. Each type is queued so that parse can call resolve once every
		// schema is loaded, because a base or element type may be declared later in the document
		// or in another file.
		if(pendingList == null)
			pendingList = new LinkedList<>();
		pendingList.add(t_type);
		return t_type;
	}
	
	/**
	 * Builds a BindingInput, BindingOutput or BindingFault through the class's no-argument
	 * constructor. If instantiation fails, the error is logged with messages[8] and null is
	 * returned, and callers store that null as they would a real item.
	 */
	private final <T extends BindingMessage> T parseBindingItem(BindingOperation pOperation,Element pEl,Class<T> pType)
			throws SoapException
	{
		String t_name = XmlUtils.getAttribute(nameAttribut,null,pEl);
		T t_op;
		try
		{
			t_op = pType.newInstance();
		}
		catch(Exception e)
		{
			Debug.logError(messages[8],e);
			return null;
		}
		t_op.setName(t_name);
		Element t_child = XmlUtils.getFirstChild(pEl,Element.class);
		for(;t_child != null;t_child = XmlUtils.getNextSibling(t_child,Element.class))
		{
			QName t_nameChild = XmlUtils.getQName(t_child);
			// Only SOAP header extensions are read here, under either SOAP namespace. Each
			// header's message attribute resolves to a WsdlMessage and is added to the item's
			// header list.
			if((soap11HeaderQName.equals(t_nameChild)) ||
						(soap12HeaderQName.equals(t_nameChild)))
			{
				QName t_qname = XmlUtils.getQNameAttribute(t_child,messageKeyword,null,
						null);
				if(t_qname != null)
				{
					// The lookup runs over the whole document, but a missing message gets its
					// placeholder in the definitions of the binding that owns this operation.
					WsdlDefinitions t_doc = pOperation.getBinding().getDefinitions();
					WsdlMessage t_key = t_doc.getDocument().findMessage(t_qname);
					if(t_key == null)
					{
						t_key = t_doc.addMessageReference(t_qname);
						t_key.setUndefined(true);
					}
					t_op.addHeaderMessage(t_key);
				}
			}
		}
		return t_op;
	}
	
	/**
	 * Port type counterpart of parseBindingItem for operation input, output and fault, with the
	 * same reflective creation and the same null-on-failure rule. The message attribute is
	 * optional; without it the item keeps no message.
	 */
	private final <T extends OperationMessage> T parseTypedItem(WsdlDefinitions pDef,Element pEl,Class<T> pType)
			throws SoapException
	{
		String t_name = XmlUtils.getAttribute(nameAttribut,null,pEl);
		T t_op;
		try
		{
			t_op = pType.newInstance();
		}
		catch(Exception e)
		{
			Debug.logError(messages[8],e);
			return null;
		}
		t_op.setName(t_name);
		QName t_qname = XmlUtils.getQNameAttribute(pEl,messageKeyword,null,null);
		if(t_qname != null)
		{
			// An unknown message name becomes an undefined placeholder. parseElementList clears
			// the flag if the message is declared later.
			WsdlMessage t_key = pDef.getDocument().findMessage(t_qname);
			if(t_key == null)
			{
				t_key = pDef.addMessageReference(t_qname);
				t_key.setUndefined(true);
			}
			t_op.setMessage(t_key);
		}
		return t_op;
	}
	
	/**
	 * Maps each attribute's qualified name to the attribute's value read as a QName, with the
	 * schema's target namespace passed as the default namespace. Returns null when the element
	 * reports no attribute map.
	 */
	protected static final Map<QName,QName> decodeAttributes(Element pEl,Schema pSchema)
	{
		NamedNodeMap t_attributes = pEl.getAttributes();
		Map<QName,QName> t_attributesBag;
		if(t_attributes != null)
		{
			int t_length = t_attributes.getLength();
			t_attributesBag = new HashMap<>(t_length);
			for(int nLp = 0;nLp < t_length;nLp++)
			{
				Node t_node = t_attributes.item(nLp);
				t_attributesBag.put(XmlUtils.getQName(t_node),
						XmlUtils.getQNameAttribute(pEl,t_node.getLocalName(),pSchema.getTargetNamespace(),t_node.getNamespaceURI()));
			}
		}
		else
		{
			t_attributesBag = null;
		}
		return t_attributesBag;
	}
	
	/**
	 * Loads and parses the XML at the given location. An XmlException is rethrown as a
	 * SoapException whose text is the localized messages[2] text, then messages[1], then the
	 * parser's message, with the parser's detail kept.
	 */
	private static final Document parseDocument(String pString)
			throws SoapException
	{
		try
		{
			return XmlUtils.parse(XmlUtils.createParser(),pString);
		}
		catch(XmlException e)
		{
			throw new SoapException(Messages.getMessage(messages[2])
						+ messages[1] + e.getMessage(),e.getDetail());
		}
	}
	
	/**
	 * Handles a sequence or all group. Only children named element in the group's namespace are
	 * parsed, as non-top-level SchemaElements, and they are appended in document order; any other
	 * particle is skipped.
	 */
	private final void parseChildren(Schema pSchema,ParticleGroup pGroup,Element pEl)
			throws SoapException
	{
		QName t_n = new QName(pEl.getNamespaceURI(),elementKeyword);
		Element t_child = XmlUtils.getFirstChild(pEl,Element.class);
		for(;t_child != null;t_child = XmlUtils.getNextSibling(t_child,Element.class))
		{
			if(XmlUtils.getQName(t_child).equals(t_n))
			{
				pGroup.addElement(parseRequest(pSchema,t_child,false));
			}
		}
	}
	
	/**
	 * Adds the attribute map of an attribute declaration, found inside an extension or
	 * restriction, to the derivation's attribute collection.
	 */
	private final void parseHeaderValues(Schema pSchema,TypeDerivation pDerivation,Element pEl)
			throws SoapException
	{
		pDerivation.getAttributes().addAll(decodeAttributes(pEl,pSchema));
	}
	
	/**
	 * Parses one operation inside a binding. It gathers input, output and faults, then takes
	 * soapAction and style from a SOAP operation extension. It then ties the binding operation to
	 * the port type operation that has the same name and the same input and output names.
	 */
	private final void parsePort(WsdlBinding pBinding,Element pEl)
			throws SoapException
	{
		String t_name = XmlUtils.getAttribute(nameAttribut,null,pEl);
		BindingOperation t_binding = pBinding.addOperation(t_name);
		Element t_child = XmlUtils.getFirstChild(pEl,Element.class);
		LinkedList t_fault = null;
		BindingOutput t_output = null;
		BindingInput t_input = null;
		for(;t_child != null;t_child = XmlUtils.getNextSibling(t_child,Element.class))
		{
			QName t_nameChild = XmlUtils.getQName(t_child);
			if(inputQName.equals(t_nameChild))
			{
				// The assertion only reports a repeated input. The loop goes on, and the later
				// input replaces the earlier one.
				Debug.assertTrue(t_input == null,messages[5]);
				t_input = parseBindingItem(t_binding,t_child,BindingInput.class);
			}
			else
				if(outputQName.equals(t_nameChild))
				{
					Debug.assertTrue(t_output == null,messages[6]);
					t_output = parseBindingItem(t_binding,t_child,BindingOutput.class);
				}
				else
					if(faultQName.equals(t_nameChild))
					{
						if(t_fault == null)
							t_fault = new LinkedList<>();
						t_fault.add(parseBindingItem(t_binding,t_child,BindingFault.class));
					}
					else
						if((soap11OperationQName.equals(t_nameChild))
								|| (soap12OperationQName.equals(t_nameChild)))
						{
							t_binding.setSoapAction(XmlUtils.getAttribute(soapActionAttribut,null,t_child));
							t_binding.setStyle(XmlUtils.getAttribute(styleAttribut,null,t_child));
						}
		}
		t_binding.setInput(t_input);
		t_binding.setOutput(t_output);
		// Faults are only set when at least one fault child was found; otherwise the binding
		// operation keeps whatever value it already had.
		if(t_fault != null && t_fault.size() > 0)
			t_binding.setFaults(t_fault);
		PortType t_portType = pBinding.getPortType();
		if(t_portType != null)
		{
			// The name alone is not enough, because overloaded operations share a name. The input
			// and output item names are also used to pick among them.
			Operation t_operation = t_portType.findOperation(t_name,t_input,t_output);
			if(t_operation == null)
			{
				// Retry without the unnamed input and/or output
				if((t_input != null)
						&& (t_input.getName().equals(""))
							&& (t_output != null)
							&& (t_output.getName().equals("")))
					t_operation = t_portType.findOperation(t_name,null,null);
				else
					if((t_input != null)
							&& (t_input.getName().equals("")))
						t_operation = t_portType.findOperation(t_name,null,t_output);
					else
						if((t_output != null)
								&& (t_output.getName().equals("")))
							t_operation = t_portType.findOperation(t_name,t_input,null);
			}
			if(t_operation == null)
			{
				t_operation = t_portType.addOperation(t_name);
				OperationInput t_inputOperation = null;
				if(t_input != null)
					t_inputOperation = new OperationInput(t_input.getName());
				t_operation.setInput(t_inputOperation);
				OperationOutput t_outputOperation = null;
				if(t_output != null)
					t_outputOperation = new OperationOutput(t_output.getName());
				t_operation.setOutput(t_outputOperation);
				t_portType.setUndefined(true);
			}
			t_binding.setOperation(t_operation);
		}
	}
	
	/**
	 * Parses a message part. The type attribute is used first and the element attribute second; if
	 * neither is present, a SoapException is thrown with messages[7]. Both kinds are stored
	 * through setType, so the part does not record which attribute supplied the QName.
	 */
	private final void parseEndPoint(WsdlMessage pMessage,Element pEl)
			throws SoapException
	{
		MessagePart t_part = pMessage.addPart(XmlUtils.getAttribute(nameAttribut,null,pEl));
		QName t_qName = XmlUtils.getQNameAttribute(pEl,typeAttribut,null,null);
		if(t_qName == null)
		{
			t_qName = XmlUtils.getQNameAttribute(pEl,elementKeyword,null,null);
			if(t_qName == null)
			{
				throw new SoapException(Messages.getMessage(messages[7]));
			}
		}
		t_part.setType(t_qName);
	}
	
	private final void parseOperation(PortType pPortType,Element pEl)
			throws SoapException
	{
		// The exchange pattern follows the order of the children. Input then output gives ONE_WAY
		// and then REQUEST_RESPONSE. Output then input gives NOTIFICATION and then
		// SOLICIT_RESPONSE. Input alone stays ONE_WAY, output alone stays NOTIFICATION, and
		// neither stays NONE.
		MessageExchangePattern t_mep = MessageExchangePattern.NONE;
		Element t_child = XmlUtils.getFirstChild(pEl,Element.class);
		LinkedList t_fault = null;
		OperationOutput t_operOut = null;
		OperationInput t_operIn = null;
		for(;t_child != null;t_child = XmlUtils.getNextSibling(t_child,Element.class))
		{
			QName t_nameChild = XmlUtils.getQName(t_child);
			if(inputQName.equals(t_nameChild))
			{
				Debug.assertTrue(t_operIn == null,messages[5]);
				t_operIn = parseTypedItem(pPortType.getDefinitions(),t_child,OperationInput.class);
				if(t_mep == MessageExchangePattern.NOTIFICATION)
					t_mep = MessageExchangePattern.SOLICIT_RESPONSE;
				else
					t_mep = MessageExchangePattern.ONE_WAY;
			}
			else
				if(outputQName.equals(t_nameChild))
				{
					Debug.assertTrue(t_operOut == null,messages[6]);
					t_operOut = parseTypedItem(pPortType.getDefinitions(),t_child,OperationOutput.class);
					if(t_mep == MessageExchangePattern.ONE_WAY)
						t_mep = MessageExchangePattern.REQUEST_RESPONSE;
					else
						t_mep = MessageExchangePattern.NOTIFICATION;
				}
				else
					if(faultQName.equals(t_nameChild))
					{
						if(t_fault == null)
							t_fault = new LinkedList<>();
						t_fault.add(parseTypedItem(pPortType.getDefinitions(),t_child,OperationFault.class));
					}
		}
		// The name is read after the children because the lookup also needs the parsed input and
		// output to tell overloads apart.
		String t_name = XmlUtils.getAttribute(nameAttribut,null,pEl);
		Operation t_operation;
		if(t_name != null)
		{
			t_operation = pPortType.findOperation(t_name,t_operIn,t_operOut);
			if(t_operation == null)
			{
				t_operation = pPortType.addOperation(t_name);
			}
			else
			{
				t_operation.setUndefined(false);
			}
		}
		else
		{
			// An unnamed operation is always added as a new entry with an empty name and is never
			// merged with an existing one.
			t_operation = pPortType.addOperation("");
		}
		t_operation.setPattern(t_mep);
		t_operation.setParameterOrder(XmlUtils.getAttribute(parameterOrderAttribut,null,pEl));
		t_operation.setInput(t_operIn);
		t_operation.setOutput(t_operOut);
		if(t_fault != null && t_fault.size() > 0)
			t_operation.setFaults(t_fault);
	}
	
	/**
	 * Parses a port inside a service. The binding attribute resolves through the document, or
	 * becomes an undefined placeholder. Any child whose local name is the address tag sets the
	 * location, whatever its namespace, so a later address replaces an earlier one.
	 */
	private final void parseService(WsdlService pService,Element pEl)
			throws SoapException
	{
		WsdlPort t_port = pService.addPort(XmlUtils.getAttribute(nameAttribut,null,pEl));
		QName t_qname = XmlUtils.getQNameAttribute(pEl,bindingKeyword,null,
				null);
		if(t_qname != null)
		{
			WsdlBinding t_binding = pService.getDocument().findBinding(t_qname);
			if(t_binding == null)
			{
				t_binding = pService.getDefinitions().addBindingReference(t_qname);
				t_binding.setUndefined(true);
			}
			t_port.setBinding(t_binding);
		}
		Element t_child = XmlUtils.getFirstChild(pEl,Element.class);
		for(;t_child != null;t_child = XmlUtils.getNextSibling(t_child,Element.class))
		{
			if(t_child.getLocalName().equals(addressTag))
			{
				t_port.setLocation(XmlUtils.getAttribute(locationAttribut,null,t_child));
			}
		}
	}
	
	/**
	 * Parses a schema element into a new Schema filed under pLocation. The schema is put into
	 * schemasByLocation before its children are read, so a schema that imports itself, directly or
	 * through others, is not loaded again. Every schema declared in a WSDL types section is filed
	 * under the WSDL's own location, so the map keeps only the last of them.
	 */
	private final void parseImport(WsdlTypes pTypes,Element pEl,String pLocation)
			throws SoapException
	{
		Schema t_schema = pTypes.addSchema(pLocation);
		t_schema.setTargetNamespace(XmlUtils.getAttribute(targetNamespaceAttribut,null,pEl));
		t_schema.setFormDefault(XmlUtils.getAttribute(formDefaultAttribut,null,pEl));
		schemasByLocation.put(pLocation,t_schema);
		QName t_importName = new QName(pEl.getNamespaceURI(),importTag);
		QName t_includeName = new QName(pEl.getNamespaceURI(),includeTag);
		QName t_redefineName = new QName(pEl.getNamespaceURI(),redefineTag);
		QName t_complexTypeName = new QName(pEl.getNamespaceURI(),complexTypeTag);
		QName t_simpleTypeName = new QName(pEl.getNamespaceURI(),simpleTypeTag);
		QName t_elementName = new QName(pEl.getNamespaceURI(),elementKeyword);
		Element t_child = XmlUtils.getFirstChild(pEl,Element.class);
		for(;t_child != null;t_child = XmlUtils.getNextSibling(t_child,Element.class))
		{
			QName t_nameChild = XmlUtils.getQName(t_child);
			// import, include and redefine are handled the same way: the referenced location is
			// loaded as a separate schema, and redefinitions inside the element are not read. An
			// element without a schemaLocation attribute is ignored.
			if(t_nameChild.equals(t_importName)
					|| t_nameChild.equals(t_includeName)
					|| t_nameChild.equals(t_redefineName))
			{
				String t_sc = XmlUtils.getAttribute(schemaLocationAttribut,null,t_child);
				if(t_sc != null)
				{
					// A bare file name is resolved against the folder of the document
					if((t_sc.indexOf('/') == -1)
							&& (t_sc.indexOf('\\') == -1))
					{
						// For example, a schemaLocation of a bare file name has no separator and
						// gets the document-derived prefix, while a value with a slash or
						// backslash is used as given.
						t_sc = FileUtils.getPathPart(pTypes.getDocument().getLocation(),3)
								+ t_sc;
					}
					if(schemasByLocation.get(t_sc) == null)
					{
						Document t_doc = parseDocument(t_sc);
						// A loaded document whose root is not a recognised schema element is
						// dropped silently. Nested schemas go into the root definitions' types.
						if(isSupportedNode(t_doc.getDocumentElement()))
							parseImport(pTypes.getDocument().getDefinitions().getTypes(),t_doc.getDocumentElement(),t_sc);
					}
				}
			}
			else if(t_nameChild.equals(t_complexTypeName))
			{
				// Top-level complexType and simpleType declarations are registered with pTopLevel
				// false, while top-level elements pass true.
				parseMessage(t_schema,t_child,false);
			}
			else if(t_nameChild.equals(t_simpleTypeName))
			{
				parseSimpleType(t_schema,t_child,false);
			}
			else if(t_nameChild.equals(t_elementName))
			{
				parseRequest(t_schema,t_child,true);
			}
		}
	}
	
	/**
	 * The root must be a definitions element in the WSDL namespace, or a SoapException is thrown
	 * with messages[7]. Children are handled in document order. Because unknown references become
	 * placeholders, messages, port types and bindings may appear in any order.
	 */
	private final void parseDefinitions(WsdlDocument pDocument,Element pTypeDef)
			throws SoapException
	{
		if(!definitionsQName.equals(XmlUtils.getQName(pTypeDef)))
		{
			throw new SoapException(Messages.getMessage(messages[7]));
		}
		WsdlDefinitions t_def = pDocument.getDefinitions();
		// An imported WSDL reuses this same WsdlDefinitions object, so its targetNamespace
		// replaces the value set here.
		t_def.setTargetNamespace(XmlUtils.getAttribute(targetNamespaceAttribut,null,pTypeDef));
		Element t_child = XmlUtils.getFirstChild(pTypeDef,Element.class);
		for(;t_child != null;t_child = XmlUtils.getNextSibling(t_child,Element.class))
		{
			QName t_nameChild = XmlUtils.getQName(t_child);
			if(typesQName.equals(t_nameChild))
			{
				parseSchemaList(t_def,t_child);
			}
			else if(messageQName.equals(t_nameChild))
			{
				parseElementList(t_def,t_child);
			}
			else if(portTypeQName.equals(t_nameChild))
			{
				parsePortType(t_def,t_child);
			}
			else if(bindingQName.equals(t_nameChild))
			{
				parseMessageDefs(t_def,t_child);
			}
			else if(serviceQName.equals(t_nameChild))
			{
				parseServiceElement(t_def,t_child);
			}
			else if(importQName.equals(t_nameChild))
			{
				parseWsdlImport(t_def,t_child);
			}
		}
	}
	
	/**
	 * Parses a service element, creating the service and then one WsdlPort for each port child, in
	 * document order. Any other child is ignored.
	 */
	private final void parseServiceElement(WsdlDefinitions pDef,Element pEl)
			throws SoapException
	{
		WsdlService t_service = pDef.addService(XmlUtils.getAttribute(nameAttribut,null,pEl));
		Element t_child = XmlUtils.getFirstChild(pEl,Element.class);
		for(;t_child != null;t_child = XmlUtils.getNextSibling(t_child,Element.class))
		{
			if(portQName.equals(XmlUtils.getQName(t_child)))
			{
				parseService(t_service,t_child);
			}
		}
	}
	
	/**
	 * True when the node's qualified name is the schema tag under any of the three accepted schema
	 * namespaces.
	 */
	private final boolean isSupportedNode(Node pNode)
	{
		QName t_qName = XmlUtils.getQName(pNode);
		return t_qName.equals(schemaQName)
					|| t_qName.equals(altSchemaQName)
					|| t_qName.equals(legacySchemaQName);
	}
	
	/**
	 * Parses an element declaration; despite its name it does not handle requests. The type
	 * attribute is resolved with the element's own namespace as the default. nillable is true only
	 * when its value equals messages[4], ignoring case.
	 */
	private final SchemaElement parseRequest(Schema pSchema,Element pEl,boolean pTopLevel)
			throws SoapException
	{
		int t_maxOccurs = -1;
		SchemaElement t_element = pSchema.addElement(XmlUtils.getAttribute(nameAttribut,null,pEl),pTopLevel);
		t_element.setType(XmlUtils.getQNameAttribute(pEl,typeAttribut,pEl.getNamespaceURI(),null));
		String t_nillable = XmlUtils.getAttribute(nillableAttribut,null,pEl);
		boolean t_isNillable;
		if(t_nillable != null)
			t_isNillable = t_nillable.equalsIgnoreCase(messages[4]);
		else
			t_isNillable = false;
		t_element.setNillable(t_isNillable);
		String t_min = XmlUtils.getAttribute(minOccursAttribut,null,pEl);
		int t_minOccurs;
		// minOccurs defaults to 1, becomes -1 for the unbounded keyword, and otherwise is
		// converted to an int.
		if(t_min != null)
			t_minOccurs = t_min.equals(unboundedValue) ? -1 : Convert.toInt(t_min);
		else
			t_minOccurs = 1;
		t_element.setMinOccurs(t_minOccurs);
		String t_max = XmlUtils.getAttribute(maxOccursAttribut,null,pEl);
		// maxOccurs starts at -1, so "unbounded" keeps -1. For example, "3" gives 3, and a missing
		// attribute gives 1.
		if(t_max != null)
		{
			if(!t_max.equals(unboundedValue))
				t_maxOccurs = Convert.toInt(t_max);
		}
		else
		{
			t_maxOccurs = 1;
		}
		t_element.setMaxOccurs(t_maxOccurs);
		// Without a type attribute, the type is declared inline
		if(t_element.getType() == null)
		{
			QName t_complexTypeName = new QName(pEl.getNamespaceURI(),complexTypeTag);
			QName t_simpleTypeName = new QName(pEl.getNamespaceURI(),simpleTypeTag);
			Element t_child = XmlUtils.getFirstChild(pEl,Element.class);
			// Only the first complexType or simpleType child is used as the inline type; the break
			// stops the scan, so later type children are never parsed or queued.
			for(;t_child != null;t_child = XmlUtils.getNextSibling(t_child,Element.class))
			{
				QName t_nameChild = XmlUtils.getQName(t_child);
				SchemaType t_type;
				if(t_nameChild.equals(t_complexTypeName))
					t_type = parseMessage(pSchema,t_child,true);
				else
					if(t_nameChild.equals(t_simpleTypeName))
						t_type = parseSimpleType(pSchema,t_child,true);
					else
						t_type = null;
				if(t_type != null)
				{
					t_element.setInlineType(t_type);
					break;
				}
			}
		}
		t_element.setAttributes(decodeAttributes(pEl,pSchema));
		return t_element;
	}
	
	/**
	 * Fills an extension or restriction: the base attribute sets the base type, attribute children
	 * add attributes, and sequence children add element particles. A sequence child requires the
	 * derivation object to also be a ParticleGroup, or the cast fails with ClassCastException.
	 */
	private final void parseDerivation(Schema pSchema,TypeDerivation pDerivation,Element pEl)
			throws SoapException
	{
		pDerivation.setBase(XmlUtils.getQNameAttribute(pEl,baseAttribut,null,null));
		QName t_attributeName = new QName(pEl.getNamespaceURI(),attributeTag);
		QName t_sequenceName = new QName(pEl.getNamespaceURI(),sequenceTag);
		Element t_child = XmlUtils.getFirstChild(pEl,Element.class);
		for(;t_child != null;t_child = XmlUtils.getNextSibling(t_child,Element.class))
		{
			QName t_nameChild = XmlUtils.getQName(t_child);
			if(t_nameChild.equals(t_attributeName))
			{
				parseHeaderValues(pSchema,pDerivation,t_child);
			}
			else
				if(t_nameChild.equals(t_sequenceName))
				{
					parseChildren(pSchema,(ParticleGroup) pDerivation,t_child);
				}
		}
	}
	
	/**
	 * Parses a portType. A named port type is looked up by name across the document, so a
	 * placeholder created by a binding's type reference is reused and its undefined flag cleared.
	 * Then each operation child is parsed into it.
	 */
	private final void parsePortType(WsdlDefinitions pDef,Element pEl)
			throws SoapException
	{
		String t_name = XmlUtils.getAttribute(nameAttribut,null,pEl);
		PortType t_portType;
		if(t_name != null)
		{
			t_portType = pDef.getDocument().findPortType((Object) t_name);
			if(t_portType == null)
			{
				t_portType = pDef.addPortType(t_name);
			}
			else
			{
				t_portType.setUndefined(false);
			}
		}
		else
		{
			// An unnamed port type is always a new entry with an empty name and cannot be matched
			// by reference.
			t_portType = pDef.addPortType("");
		}
		Element t_child = XmlUtils.getFirstChild(pEl,Element.class);
		for(;t_child != null;t_child = XmlUtils.getNextSibling(t_child,Element.class))
		{
			if(operationQName.equals(XmlUtils.getQName(t_child)))
			{
				parseOperation(t_portType,t_child);
			}
		}
	}
	
	/**
	 * Records only the name and the type attribute of a simpleType; its restriction, list or union
	 * children are not read.
	 */
	private final SimpleType parseSimpleType(Schema pSchema,Element pEl,boolean pTopLevel)
			throws SoapException
	{
		SimpleType t_type = pSchema.addSimpleType(XmlUtils.getAttribute(nameAttribut,null,pEl),pTopLevel);
		t_type.setType(XmlUtils.getQNameAttribute(pEl,typeAttribut,pEl.getNamespaceURI(),null));
		return t_type;
	}
	
	private final void parseWsdlImport(WsdlDefinitions pDef,Element pEl)
			throws SoapException
	{
		// wsdlLocations.add returns false for a location already seen, so a repeated or circular
		// import is skipped, and so is an empty or missing location. The location is used as
		// given, with no resolution against the importing document.
		String t_location = XmlUtils.getAttribute(locationAttribut,null,pEl);
		if(t_location != null && !t_location.equals("") && wsdlLocations.add(t_location))
		{
			WsdlDocument t_document = pDef.getDocument();
			Debug.assertTrue(t_document != null,messages[3]);
			if(t_document != null)
			{
				Element t_root = parseDocument(t_location).getDocumentElement();
				// A definitions root is merged into the same WsdlDocument by a recursive
				// parseDefinitions call, while a schema root is parsed into the root types. Any
				// other root is ignored.
				if(definitionsQName.equals(XmlUtils.getQName(t_root)))
				{
					parseDefinitions(t_document,t_root);
					return;
				}
				if(isSupportedNode(t_root))
					parseImport(t_document.getDefinitions().getTypes(),t_root,t_location);
			}
		}
	}
	
	/**
	 * Parses a types section. Each recognised schema child is parsed with the WSDL document's own
	 * location as its key; other children are skipped.
	 */
	private final void parseSchemaList(WsdlDefinitions pDef,Element pEl)
			throws SoapException
	{
		WsdlTypes t_types = pDef.getTypes();
		Element t_c = XmlUtils.getFirstChild(pEl,Element.class);
		for(;t_c != null;t_c = XmlUtils.getNextSibling(t_c,Element.class))
		{
			if(isSupportedNode(t_c))
				parseImport(t_types,t_c,pDef.getDocument().getLocation());
		}
	}
	
	/**
	 * Parses a binding element, reusing a same-named binding that a port referenced earlier. The
	 * type attribute is resolved before the operations are parsed, because parsePort reads the
	 * binding's port type to link each operation.
	 */
	private final void parseMessageDefs(WsdlDefinitions pDef,Element pEl)
			throws SoapException
	{
		String t_name = XmlUtils.getAttribute(nameAttribut,null,pEl);
		WsdlBinding t_binding;
		if(t_name != null)
		{
			t_binding = pDef.getDocument().findBinding((Object) t_name);
			if(t_binding == null)
			{
				t_binding = pDef.addBinding(t_name);
			}
			else
			{
				t_binding.setUndefined(false);
			}
		}
		else
		{
			t_binding = pDef.addBinding("");
		}
		QName t_qname = XmlUtils.getQNameAttribute(pEl,typeAttribut,null,null);
		if(t_qname != null)
		{
			PortType t_portType = pDef.getDocument().findPortType((Object) t_qname);
			if(t_portType == null)
			{
				t_portType = pDef.addPortTypeReference(t_qname);
				t_portType.setUndefined(true);
			}
			t_binding.setPortType(t_portType);
		}
		Element t_child = XmlUtils.getFirstChild(pEl,Element.class);
		for(;t_child != null;t_child = XmlUtils.getNextSibling(t_child,Element.class))
		{
			QName t_nameChild = XmlUtils.getQName(t_child);
			if(operationQName.equals(t_nameChild))
			{
				parsePort(t_binding,t_child);
			}
			else
				if((soap12BindingQName.equals(t_nameChild))
						|| (soap11BindingQName.equals(t_nameChild)))
				{
					SoapVersion t_v;
					// The namespace chooses the SOAP version: the SOAP 1.2 namespace gives
					// VERSION_12, and anything else matched above gives VERSION_11. The style set
					// here is binding-wide, and parsePort may then set its own style on each
					// operation.
					if(t_nameChild.getNamespaceURI().equalsIgnoreCase(soap12Namespace))
						t_v = SoapVersion.VERSION_12;
					else
						t_v = SoapVersion.VERSION_11;
					t_binding.setSoapVersion(t_v);
					t_binding.setStyle(XmlUtils.getAttribute(styleAttribut,null,t_child));
				}
		}
	}
	
	/**
	 * Parses a WSDL message element, reusing any same-named placeholder created by an operation or
	 * header reference and clearing its undefined flag. Each part child then becomes a
	 * MessagePart.
	 */
	private final void parseElementList(WsdlDefinitions pDef,Element pEl)
			throws SoapException
	{
		String t_name = XmlUtils.getAttribute(nameAttribut,null,pEl);
		WsdlMessage t_message;
		if(t_name != null)
		{
			t_message = pDef.getDocument().findMessage(t_name);
			if(t_message == null)
			{
				t_message = pDef.addMessage(t_name);
			}
			else
			{
				t_message.setUndefined(false);
			}
		}
		else
		{
			t_message = pDef.addMessage("");
		}
		Element t_child = XmlUtils.getFirstChild(pEl,Element.class);
		for(;t_child != null;t_child = XmlUtils.getNextSibling(t_child,Element.class))
		{
			if(partQName.equals(XmlUtils.getQName(t_child)))
			{
				parseEndPoint(t_message,t_child);
			}
		}
	}
	
	/**
	 * Entry point. It checks project compatibility with the FROYO version number and signals an
	 * error when the check fails. It then resets the caches and parses the document tree; queued
	 * types are resolved only after that.
	 */
	public final WsdlDocument parse(String pString)
			throws SoapException
	{
		if(!(
						WDProjet.getInstance().isVersionCompatible(
										AndroidVersion.FROYO.getNumero())))
			WDErreurManager.signalError(Messages.getMessage(messages[0]));
		WsdlDocument t_def = new WsdlDocument();
		schemasByLocation.clear();
		wsdlLocations.clear();
		// The root location is recorded first, so a wsdl:import that points back at it is skipped.
		wsdlLocations.add(pString);
		t_def.setLocation(pString);
		parseDefinitions(t_def,parseDocument(pString).getDocumentElement());
		if(pendingList != null)
		{
			// Types are resolved in the order they were queued, only once every schema and import
			// has been read. The list is then cleared so the same parser instance can be reused
			// for another parse.
			for(PendingTask t_pending : pendingList)
			{
				t_pending.resolve();
			}
			pendingList.clear();
		}
		return t_def;
	}
}
