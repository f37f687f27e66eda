/*
 * Saves a Setlist to a .ows XML file and reads one back, using a DOM tree in both directions. The
 * writer builds a setlist root with a name and a songs element, and each song element has an id
 * attribute plus title, author and CDATA text children. The loader expects that same shape and
 * reads the first child of each element. Both record the list through
 * Setlist.setLastUnchangedSetlist only on success, and report failures as false or null after
 * printing the stack trace.
 */
package org.branenex.database;

import com.trolltech.qt.core.QCoreApplication;
import com.trolltech.qt.gui.QMessageBox;
import com.trolltech.qt.gui.QWidget;

import java.io.File;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.branenex.songs.Setlist;
import org.branenex.songs.Song;
import org.w3c.dom.CDATASection;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Implements the Data Access Object for XML setlists.
 *
 */
public class SetlistDao implements ISetlistDao {

	/**
	 * Writes a setlist to a file and sets the lastUnchangedSetlist property.
	 * If cur is empty, returns false without doing anything. 
	 * @param cur A setlist
	 * @param filename an absolute path names to a file where the setlist is to be written.
	 * @return <b>true</b> if the file was successfully written.
	 */
	public boolean writeSetlist(Setlist cur, String filename) {
		// An empty setlist returns false with no dialog and no file touched.
		if (cur.isEmpty())
			return false;
	
		// Only the extension is checked: "set.ows" passes, while "set.xml" or an empty name shows
		// a critical dialog and returns false.
		if (filename.isEmpty() || !filename.endsWith(".ows")) {
			QMessageBox.critical(new QWidget(),
					QCoreApplication.translate("setlistdao", "Illegal filename"), 
					QCoreApplication.translate("setlistdao", "Filename must have the file extension *.ows to be a valid setlist file"));
			return false;
		}
		
		try {
			File outfile = new File(filename);
			/* Check if file is writeable */
			if (!outfile.isFile() || !outfile.canWrite()) {
								// createNewFile does nothing when the path already exists, so the
								// canWrite check that follows decides for new and existing files
								// alike.
								outfile.createNewFile();
				if (!outfile.canWrite()) {
					QMessageBox.critical(new QWidget(),
							QCoreApplication.translate("setlistdao", "File output error"), 
							QCoreApplication.translate("setlistdao", "The file specified is not writable."));
					return false;
				}
			}
			
			DocumentBuilderFactory fac = DocumentBuilderFactory.newInstance();
			DocumentBuilder db = fac.newDocumentBuilder();
			Document document = db.newDocument();
			
			Element rootNode = document.createElement("setlist");
			document.appendChild(rootNode);

			Element name = document.createElement("name");
			name.setTextContent(cur.getName());
			rootNode.appendChild(name);
			
			Element songs = document.createElement("songs");
			rootNode.appendChild(songs);
			for(int i = 0; i < cur.count(); i++) {
				Song s = cur.getAt(i);
				Element song = document.createElement("song");
				// The id is written as decimal text, e.g. 42 becomes id="42", which loadSetlist
				// reads back with Integer.parseInt.
				song.setAttribute("id", ""+s.getId());
				songs.appendChild(song);

				Element title = document.createElement("title");
				title.setTextContent(s.getTitle());
				song.appendChild(title);
				
				Element author = document.createElement("author");
				author.setTextContent(s.getAuthor());
				song.appendChild(author);
				
				Element text = document.createElement("text");
				// The song text goes into a CDATA section so line breaks and markup characters are
				// kept without escaping; on load it is read back as the text element's first
				// child.
				CDATASection cdata = document.createCDATASection(s.getText());
				text.appendChild(cdata);
				song.appendChild(text);
			}
			
			document.normalize();
			
			TransformerFactory tranFactory = TransformerFactory.newInstance();
			// The no-argument transformer is an identity copy, serializing the DOM unchanged into
			// outfile.
			Transformer aTransformer = tranFactory.newTransformer();
			Source src = new DOMSource(document);
			Result dest = new StreamResult(outfile);
			aTransformer.transform(src, dest);
			
			// Reached only after the transform succeeds, so the stored baseline matches what was
			// written.
			Setlist.setLastUnchangedSetlist(cur);
		
		} catch (ParserConfigurationException e) {
			// Each failure is printed and reported as false, and the baseline is left as it was.
			e.printStackTrace();
			return false;
		} catch (TransformerConfigurationException e) {
			e.printStackTrace();
			return false;
		} catch (TransformerException e) {
			e.printStackTrace();
			return false;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
		
		return true;
	}

	/**
	 * Loads a setlist from file.
	 * @param filename an absolute path name to a file with the setlist is to be loaded
	 * @return a new setlist
	 */
	public Setlist loadSetlist(String filename) {
		// The filename is set before parsing, but this Setlist is only returned when parsing
		// succeeds.
		Setlist loadedSetlist = new Setlist();
		loadedSetlist.setFilename(filename);
		try {
			File setlistFile = new File(filename);
			
			// File.length() is 0 for both an empty and a missing file, so either case returns null
			// before any parsing.
			if (setlistFile.length() == 0)
				return null;
			
			// If the parser doesn't support the feature, setFeature throws
			// ParserConfigurationException, which the catch below turns into a null result.
			DocumentBuilderFactory fac = DocumentBuilderFactory.newInstance();
			/* Setlist files never contain a DOCTYPE; refusing it keeps external entities out */
			fac.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			DocumentBuilder db = fac.newDocumentBuilder();
			Document document = db.parse(setlistFile);

			// Normalizing merges adjacent text nodes, so item(0) below holds the whole name, title
			// or author rather than a fragment.
			document.getDocumentElement().normalize();
			Element setlistNameNode = (Element) document.getDocumentElement().getElementsByTagName("name").item(0);
			Node setlistNameContents = setlistNameNode.getChildNodes().item(0);
			String setlistName = setlistNameContents == null ? "" : setlistNameContents.getNodeValue();
			loadedSetlist.setName(setlistName);
			
			// Collects song elements at any depth under the root in document order, which becomes
			// the order they are inserted into the Setlist.
			NodeList songList = document.getDocumentElement().getElementsByTagName("song");
			for(int i = 0; i < songList.getLength(); i++) {
				Node songNode = songList.item(i);
				if (songNode.getNodeType() == Node.ELEMENT_NODE) {
					Element songElement = (Element) songNode; 
				
					// Parses the id attribute written by writeSetlist, e.g. id="42" gives 42.
					int songId = Integer.parseInt(songElement.getAttribute("id"));

					/* Empty elements have no child node, so they are read as empty strings */
					Node title = songElement.getElementsByTagName("title").item(0);
					Node titleString = ((Element) title).getChildNodes().item(0);
					String songTitle = titleString == null ? "" : titleString.getNodeValue();
					
					Node author = songElement.getElementsByTagName("author").item(0);
					Node authorContents = ((Element) author).getChildNodes().item(0);
					String authorName = authorContents == null ? "" : authorContents.getNodeValue();
					
					Node text = songElement.getElementsByTagName("text").item(0);
					Node textContents = ((Element) text).getChildNodes().item(0);
					// For a file written by writeSetlist this first child is the CDATA section,
					// whose node value is the raw song text.
					String songText = textContents == null ? "" : textContents.getNodeValue();
					
					// The arguments go in title, text, author order, unlike the title, author,
					// text order of the XML.
					Song tmp = new Song(songTitle, songText, authorName);
					tmp.setId(songId);
					loadedSetlist.insert(tmp);
				}
			}
					
		} catch(ParserConfigurationException e) {
			// Any parser, XML or I/O failure is printed and yields null instead of a partly filled
			// setlist.
			e.printStackTrace();
			return null;
		} catch(SAXException e) {
			e.printStackTrace();
			return null;
		} catch(IOException e) {
			e.printStackTrace();
			return null;
		}
		
		Setlist.setLastUnchangedSetlist(loadedSetlist);
		
		return loadedSetlist;
	}
}
